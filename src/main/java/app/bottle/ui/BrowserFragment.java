/*
 * Hosts a web page in a BrowserView, loading the address passed as the "url" argument, with
 * pull-to-refresh and a retry button that both reload through P0. The page client ends the refresh
 * animation and shows content when a page finishes, and shows a network-error status with retry
 * when loading fails. It opens http and https links in a new BrowserActivity instead of navigating
 * in place. newInstance and P0 are written as AspectJ join points: static descriptors built once
 * at class load are combined with each call's arguments, then passed either to LogAspect's around
 * advice or to a connectivity check that runs before the reload.
 */
package app.bottle.ui;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.aop.CheckNetAspect;
import com.nortetix.chatapp.aop.LogAspect;
import com.nortetix.chatapp.ui.activity.BrowserActivity;
import com.nortetix.chatapp.widget.BrowserView;
import com.nortetix.chatapp.widget.StatusLayout;

import app.chat.core.action.StatusPageHost;
import app.aop.CheckNet;
import app.aop.Log;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.ui.binding.BrowserFragmentBinding;
import app.manager.ActivityManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *    desc   : App 内置浏览器
 */
 public final class BrowserFragment extends BaseFragment<BaseActivity> implements StatusPageHost, OnRefreshListener {

    /**
     * Bundle key under which createInstance stores the address that initData reads back through
     * getString.
     */
    private static final String ARG_URL = "url";

    private BrowserFragmentBinding binding;

    public static final BrowserFragment createInstance(String url, JoinPoint joinPoint) {
        // Builds the fragment with the address in its argument bundle.
        BrowserFragment fragment = new BrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Runs createInstance through LogAspect's around advice
    @Log
    public static BrowserFragment newInstance(String url) {
        // Builds a join point for this call and packs url and that join point into a
        // BrowserFragmentClosure whose run calls createInstance. It then returns whatever
        // LogAspect's aroundJoinPoint returns, cast to BrowserFragment. The @Log annotation is
        // looked up by reflection on the first call and cached in newInstanceAnnotation.
        try {
            JoinPoint joinPoint = Factory.makeJP(newInstanceJoinPoint, null, null, url);
            LogAspect aspect = LogAspect.aspectOf();
            BrowserFragmentClosure methodClosure = new BrowserFragmentClosure(new Object[]{url, joinPoint});
            ProceedingJoinPoint perJoinPoint = methodClosure.linkClosureAndJoinPoint(65536);
            Annotation annotation = newInstanceAnnotation;
            if ( annotation == null ) {
                annotation = BrowserFragment.class.getDeclaredMethod("newInstance",String.class).getAnnotation(Log.class);
                newInstanceAnnotation = annotation;
            }
            return (BrowserFragment) aspect.aroundJoinPoint(perJoinPoint,(Log) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves this method as it is, by way
            // of rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }


    // Reloads the page only when a network connection is available
    @CheckNet
    private void P0() {
        try {
            // The join point made here serves as both the plain and the proceeding join point. The
            // @CheckNet annotation is cached in reloadAnnotation, the same way newInstance caches
            // @Log.
            JoinPoint joinPoint = Factory.makeJP(reloadJoinPoint,this,this);

            CheckNetAspect aspect = CheckNetAspect.aspectOf();
            ProceedingJoinPoint perJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = reloadAnnotation;
            if ( annotation == null ) {
                annotation = BrowserFragment.class.getDeclaredMethod("P0").getAnnotation(CheckNet.class);
                reloadAnnotation = annotation;
            }
            CheckNet checkNetAnnotation = (CheckNet)annotation;
            checkNetworkAndReload( this,joinPoint, aspect, perJoinPoint,  checkNetAnnotation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }

    }
    /**
     * Static caches shared by every instance: the two descriptors are set at class load, and the
     * two annotations on the first call that needs each one.
     */
    private static Annotation newInstanceAnnotation;
    private static JoinPoint.StaticPart newInstanceJoinPoint;
    private static Annotation reloadAnnotation;
    private static JoinPoint.StaticPart reloadJoinPoint;
    static {
        // Runs at class initialization, before any static method of the class, so newInstance and
        // P0 always find their descriptors set.
        initJoinPoints();
    }

    // Builds the static join point descriptors of the advised methods
    private static void initJoinPoints() {
        // One Factory bound to this class builds a "method-execution" descriptor per method from
        // its modifiers, name, declaring type, parameters and return type.
        Factory factory = new Factory("BrowserFragment.java",BrowserFragment.class);
        newInstanceJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9","newInstance","app.bottle.ui.BrowserFragment","java.lang.String","url","","app.bottle.ui.BrowserFragment"),
                39
        );
        reloadJoinPoint = factory.makeSJP(
                "method-execution",factory.makeMethodSig("2","reload","app.bottle.ui.BrowserFragment","","","","void"),
                80
        );

    }

    private static void doReload(BrowserFragment browserFragment, JoinPoint joinPoint) {
        // Reloads the web view; binding must already be inflated, so this works only after
        // createView.
        browserFragment.binding.wvBrowserView.reload();
    }

    private static void checkNetworkAndReload(BrowserFragment browserFragment, JoinPoint joinPoint, CheckNetAspect aspect,  ProceedingJoinPoint perJoinPoint, CheckNet annotation) {

        // The reload is skipped, with a network hint toast, only when the application and its
        // ConnectivityManager are both present and no active network is connected. If either is
        // null, the check is passed over and the page reloads. Example: with no network at all the
        // active network is null, so the toast shows and nothing reloads.
        Application application = ActivityManager.getInstance().getApplication();
        if ( application != null) {
            ConnectivityManager cm = androidx.core.content.ContextCompat.getSystemService(application, ConnectivityManager.class);
            if (cm != null) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    com.hjq.toast.ToastUtils.show(R.string.common_network_hint);
                    return;
                }
            }
        }
        doReload( browserFragment, perJoinPoint  );
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.hlBrowserHint;
    }

    @Override
    public void initData() {
        // Both clients are attached before loadUrl so the first load already reports to
        // BrowserWebClient. The loading status set next stays until onPageFinished shows content
        // or onReceivedError shows the error page.
        binding.wvBrowserView.setBrowserViewClient(new BrowserWebClient());
        binding.wvBrowserView.setBrowserChromeClient(new BrowserView.ChromeClientBase(binding.wvBrowserView));
        binding.wvBrowserView.loadUrl(getString(ARG_URL));
        showLoading();
    }



    @Override
    public void initView() {
        binding.wvBrowserView.setLifecycleOwner(this);
        binding.slBrowserRefresh.setOnRefreshListener(this);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh animation is not finished here; onPageFinished ends it when the reloaded
        // page completes.
        P0();
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = BrowserFragmentBinding.inflate(layoutInflater,viewGroup,false);
        return binding.getRoot();
    }

    @Override
    public void showStatus(int drawableRes, int stringRes, StatusLayout.OnRetryListener retry) {
        StatusPageHost.super.showStatus(drawableRes, stringRes, retry);
    }

    @Override
    public void showEmpty() {
        StatusPageHost.super.showEmpty();
    }

    @Override
    public void showComplete() {
        StatusPageHost.super.showComplete();
    }

    @Override
    public void showCustomStatus(Drawable drawable, CharSequence message, StatusLayout.OnRetryListener retry) {
        StatusPageHost.super.showCustomStatus(drawable, message, retry);
    }

    @Override
    public void showLoading() {
        StatusPageHost.super.showLoading();
    }

    @Override
    public void showNetError(StatusLayout.OnRetryListener retry) {
        StatusPageHost.super.showNetError(retry);
    }

    @Override
    public void showTipResId(int stringRes) {
        StatusPageHost.super.showTipResId(stringRes);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no throws clause is required.
        // The cast is erased at run time, so the original throwable is thrown as it is. The return
        // type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * An inner, non-static client, so it can reach binding, the status methods and P0. Its private
     * constructor means only the enclosing fragment creates it.
     */
    public class BrowserWebClient extends BrowserView.PageClientBase {

        private BrowserWebClient() {}

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Ends the pull-to-refresh animation whether or not a pull started this load.
            binding.slBrowserRefresh.finishRefresh();

            // 加载成功
            showComplete();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            post(this::showErrorPage);
        }

        private void showErrorPage() {
            // 加载失败
            showNetError(this::onRetryClick);
        }


        private void onRetryInternal(StatusLayout statusLayout) {
            P0();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // Returns true on every path, so the WebView never follows a link itself. A null
            // scheme is ignored, http and https in any letter case open a new BrowserActivity with
            // the url, and any other scheme is dropped. Example: a scheme written "HTTPS"
            // lowercases to "https" and opens a new screen.
            String scheme = Uri.parse(url).getScheme();
            if (scheme == null) {
                return true;
            }
            switch (scheme.toLowerCase()) {
                case "http":
                case "https":
                    // 加载 http 开头的链接
                    BrowserActivity.start(getAttachActivity(), url);
                    break;
                default:
                    break;
            }
            return true;
        }


        public void onRetryClick(StatusLayout statusLayout) {
            P0();
        }
    }
}
