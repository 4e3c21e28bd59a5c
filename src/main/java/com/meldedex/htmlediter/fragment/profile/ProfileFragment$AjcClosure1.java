package com.meldedex.htmlediter.fragment.profile;

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs handleMenuClick when the aspect lets the click through.
 */
public class ProfileFragment$AjcClosure1 extends AroundClosure {
    public ProfileFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Indexes 0, 1, 2 must keep the order of the array built in onClick.
        ProfileFragment.handleMenuClick((ProfileFragment)state[0],(SuperTextView)state[1],(JoinPoint) state[2]);
        return null;
    }
}
