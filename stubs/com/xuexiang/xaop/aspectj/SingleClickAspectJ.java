package com.xuexiang.xaop.aspectj;

import android.os.SystemClock;
import android.view.View;

import com.xuexiang.xaop.annotation.SingleClick;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for XAOP's single-click aspect (XAOP is not served here): proceeds with a click unless
 * the same view was clicked within the @SingleClick interval.
 */
public class SingleClickAspectJ {
    private static final SingleClickAspectJ INSTANCE = new SingleClickAspectJ();

    private final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    public static SingleClickAspectJ aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                long now = SystemClock.elapsedRealtime();
                Long last = lastClickTimes.get(arg);
                if (last != null && now - last < singleClick.value()) {
                    return null;
                }
                lastClickTimes.put((View) arg, now);
            }
        }
        return joinPoint.proceed();
    }
}
