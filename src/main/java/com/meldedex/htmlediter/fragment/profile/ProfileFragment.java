/*
 * Shows a profile menu of SuperTextView rows, each of which opens another page when tapped.
 * initListeners makes this fragment the click listener of eight rows. onClick does not branch
 * itself: it wraps the fragment, the view and a join point in a closure and hands it, with the
 * method's @SingleClick annotation, to SingleClickAspectJ's around advice. When that advice
 * proceeds, the closure calls handleMenuClick, which maps the view id to a page class. onResume
 * hides or shows seven rows from the stored "isBaseMode" flag, and initUserId creates a stored
 * user_id when none exists.
 */
package com.meldedex.htmlediter.fragment.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.R;
import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentProfileBinding;
import com.meldedex.htmlediter.fragment.other.AboutFragment;
import com.meldedex.htmlediter.fragment.other.AccountUpdateFragment;
import com.meldedex.htmlediter.fragment.other.CheHuiYszcFragment;
import com.meldedex.htmlediter.fragment.other.DelAccountFragment;
import com.meldedex.htmlediter.fragment.other.GrxxTsjbFragment;
import com.meldedex.htmlediter.fragment.other.MyCollectInfoFragment;
import com.meldedex.htmlediter.fragment.other.SdkCollectInfoFragment;
import com.meldedex.htmlediter.fragment.other.YjfkFragment;
import com.meldedex.htmlediter.utils.MMKVUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的界面
 */
@Page(anim = CoreAnim.none)
public class ProfileFragment extends BaseFragment<FragmentProfileBinding> implements SuperTextView.OnSuperTextViewClickListener {

    // onClick 切点的静态信息
    private static JoinPoint.StaticPart onClickStaticPart = null;
    // 缓存的 onClick 上的 @SingleClick 注解
    private static Annotation singleClickAnnotation;

    static {
        // Runs when the class is loaded, so onClickStaticPart is set before the first onClick
        // builds a join point from it.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ProfileFragment.java", ProfileFragment.class);
        // Describes onClick as the execution of a public void method that takes one SuperTextView
        // named view; the join point and the aspect read this signature.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.meldedex.htmlediter.fragment.profile.ProfileFragment",
                "com.xuexiang.xui.widget.textview.supertextview.SuperTextView", "view", "", "void"), 131);
    }

    @Override
    protected TitleBar createTitleBar() {
        return null;
    }

    @NonNull
    @Override
    protected FragmentProfileBinding createBinding(LayoutInflater inflater,ViewGroup container) {
        // Passing false keeps the inflated root detached from container, which is used only for
        // layout parameters.
        return FragmentProfileBinding.inflate(inflater, container, false);
    }

    @Override
    @SingleClick
    public void onClick(SuperTextView superTextView) {
        // 经 SingleClickAspectJ 切面执行 handleMenuClick
        try {
            // The fragment is both the executing and the target object, and the clicked view is
            // the only argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, superTextView);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order must match AjcClosure1.run, which casts state[0] to the fragment, state[1]
            // to the view and state[2] to the join point.
            Object[] args = {this, superTextView, point};
            // The aspect receives this closure and decides whether to proceed, so handleMenuClick
            // runs only if it does.
            ProceedingJoinPoint proceedingPoint = new AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The annotation is looked up by reflection only on the first click; later clicks
            // reuse the static cache.
            if (annotation == null) {
                annotation = ProfileFragment.class.getDeclaredMethod("onClick", SuperTextView.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, propagates unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * An id that matches none of the eight branches opens no page.
     */
    static final void handleMenuClick(ProfileFragment fragment, SuperTextView superTextView, JoinPoint point) {
        int id=superTextView.getId();
        if(id==R.id.menu_yjfk){
            fragment.openPage(YjfkFragment.class);
        }
        else if(id==R.id.menu_del_account){
            fragment.openPage(DelAccountFragment.class);
        }
        else if(id==R.id.menu_update_account){
            fragment.openPage(AccountUpdateFragment.class);
        }
        else if(id==R.id.menu_about){
            fragment.openPage(AboutFragment.class);
        }
        else if(id==R.id.menu_my_collect_info){
            fragment.openPage(MyCollectInfoFragment.class);
        }
        else if(id==R.id.menu_sdk_collect_info){
            fragment.openPage(SdkCollectInfoFragment.class);
        }
        else if(id==R.id.menu_grxx_tsjb){
            fragment.openPage(GrxxTsjbFragment.class);
        }
        else if(id==R.id.menu_che_hui_yszc){
            fragment.openPage(CheHuiYszcFragment.class);
        }
    }

    @Override
    public void onResume(){
        // With the default false, the rows are shown if the flag has never been written.
        boolean baseMode= MMKVUtils.getBoolean("isBaseMode", false);
        // The about row is not touched in either branch, so this flag never changes its
        // visibility.
        if(baseMode){
            binding.menuYjfk.setVisibility(View.GONE);
            binding.menuDelAccount.setVisibility(View.GONE);
            binding.menuUpdateAccount.setVisibility(View.GONE);
            binding.menuMyCollectInfo.setVisibility(View.GONE);
            binding.menuSdkCollectInfo.setVisibility(View.GONE);
            binding.menuCheHuiYszc.setVisibility(View.GONE);
            binding.menuGrxxTsjb.setVisibility(View.GONE);
        }
        else{
            binding.menuYjfk.setVisibility(View.VISIBLE);
            binding.menuDelAccount.setVisibility(View.VISIBLE);
            binding.menuUpdateAccount.setVisibility(View.VISIBLE);
            binding.menuMyCollectInfo.setVisibility(View.VISIBLE);
            binding.menuSdkCollectInfo.setVisibility(View.VISIBLE);
            binding.menuCheHuiYszc.setVisibility(View.VISIBLE);
            binding.menuGrxxTsjb.setVisibility(View.VISIBLE);
        }
        // The row visibility is updated before super.onResume runs.
        super.onResume();
    }
    @Override
    protected void initListeners() {
        // A row left out of this list never reaches onClick or handleMenuClick.
        binding.menuYjfk.setOnSuperTextViewClickListener(this);
        binding.menuDelAccount.setOnSuperTextViewClickListener(this);
        binding.menuUpdateAccount.setOnSuperTextViewClickListener(this);
        binding.menuAbout.setOnSuperTextViewClickListener(this);
        binding.menuMyCollectInfo.setOnSuperTextViewClickListener(this);
        binding.menuSdkCollectInfo.setOnSuperTextViewClickListener(this);
        binding.menuCheHuiYszc.setOnSuperTextViewClickListener(this);
        binding.menuGrxxTsjb.setOnSuperTextViewClickListener(this);
    }

    @Override
    protected void initUserId() {
        String userId= MMKVUtils.getString("user_id","");
        // Both a null and an empty stored value count as missing.
        if(userId==null || "".equals(userId)){
            // The current time in milliseconds is stored as a decimal string, for example
            // 1234567890123 becomes "1234567890123"; once it is stored, later calls keep it.
            MMKVUtils.putString("user_id", String.valueOf(System.currentTimeMillis()));
        }
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Keeps the three values from onClick in state and unpacks them into handleMenuClick when the
     * aspect proceeds.
     */
    private static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = super.state;
            ProfileFragment.handleMenuClick((ProfileFragment)state[0],(SuperTextView)state[1],(JoinPoint) state[2]);
            // Returns null because handleMenuClick returns nothing.
            return null;
        }
    }
}
