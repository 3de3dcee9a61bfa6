/*
 * Demonstrates picking media. Four buttons share one picker launcher and ask for a single image,
 * up to nine images, up to nine videos or up to nine audio files, each tagged with its own request
 * code from 1 to 4. The launcher is registered in onAttach. Its callback switches on the returned
 * request code and shows either the first image's path or a count as a success tip on the top bar.
 * Views are fetched through findCachedView, an id-to-View map that is emptied in onDestroyView so
 * that a recreated view hierarchy is looked up afresh.
 */
package calculator.house.loan.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import calculator.house.loan.R;
import calculator.house.loan.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickContract;
import com.quexin.pickmedialib.MediaPickParams;
import com.quexin.pickmedialib.MediaPickResult;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
    /**
     * Raw HashMap keyed by boxed int ids, created on the first findCachedView call.
     */
    private HashMap viewCache;
    /**
     * Null until onAttach runs; the click handlers check it before launching.
     */
    private ActivityResultLauncher<MediaPickParams> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {
    }

    /**
     * Listeners are attached here rather than in initView. findCachedView returns null while
     * getView() is null, so these casts and calls need the view to exist by the time onFirstShow
     * runs.
     */
    @Override
    protected void onFirstShow() {
        ((QMUITopBarLayout) this.findCachedView(R.id.topbar)).setTitle(R.string.app_name);
        ((Button) this.findCachedView(R.id.btnPickImage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The field is copied to a local and null-checked, so a tap with no registered
                // launcher does nothing.
                ActivityResultLauncher<MediaPickParams> launcher = pickLauncher;
                if (launcher != null) {
                    MediaPickParams params = new MediaPickParams();
                    params.picture();
                    params.requestCode(1);
                    launcher.launch(params);
                }
            }
        });
        ((Button) this.findCachedView(R.id.btnPickImages)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ActivityResultLauncher<MediaPickParams> launcher = pickLauncher;
                if (launcher != null) {
                    MediaPickParams params = new MediaPickParams();
                    params.picture();
                    // max(9) allows up to nine items to be chosen; the single-image button leaves
                    // it out and uses request code 1.
                    params.max(9);
                    params.requestCode(2);
                    launcher.launch(params);
                }
            }
        });
        ((Button) this.findCachedView(R.id.btnPickVideos)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ActivityResultLauncher<MediaPickParams> launcher = pickLauncher;
                if (launcher != null) {
                    MediaPickParams params = new MediaPickParams();
                    params.video();
                    params.max(9);
                    params.requestCode(3);
                    launcher.launch(params);
                }
            }
        });
        ((Button) this.findCachedView(R.id.btnPickAudios)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ActivityResultLauncher<MediaPickParams> launcher = pickLauncher;
                if (launcher != null) {
                    MediaPickParams params = new MediaPickParams();
                    // audio() with code 4 pairs with case 4 in the result callback.
                    params.audio();
                    params.max(9);
                    params.requestCode(4);
                    launcher.launch(params);
                }
            }
        });
    }

    /**
     * Does nothing if no lookup has happened yet; otherwise it drops every cached view.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View root;
        // get(id) returns null both for an id that was never looked up and for one stored with a
        // null view, so a view that is missing is searched for again on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            root = this.getView();
            // Nothing is cached while there is no view hierarchy, so a later call made after the
            // view exists still finds the view.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach places registration before the fragment is created, which
        // registerForActivityResult requires.
        this.pickLauncher = this.registerForActivityResult(new MediaPickContract(), new ActivityResultCallback<MediaPickResult>() {
            @Override
            public final void onActivityResult(MediaPickResult result) {
                // When isPicked is false the callback returns without showing anything.
                if (result.isPicked()) {
                    QMUITopBarLayout topbar;
                    String message;
                    switch (result.getRequestCode()) {
                        case 1:
                            topbar = (QMUITopBarLayout) findCachedView(R.id.topbar);
                            // Code 1 comes from the single-image button, so only the path of the
                            // first item is shown.
                            message = result.getResultData().get(0).getPath();
                            break;
                        case 2:
                            topbar = (QMUITopBarLayout) findCachedView(R.id.topbar);
                            // The message is built from the result size; for example, three
                            // pictures picked with code 2 give 选择了3张图片.
                            message = "选择了" + result.getResultData().size() + "张图片";
                            break;
                        case 3:
                            topbar = (QMUITopBarLayout) findCachedView(R.id.topbar);
                            message = "选择了" + result.getResultData().size() + "个视频";
                            break;
                        case 4:
                            topbar = (QMUITopBarLayout) findCachedView(R.id.topbar);
                            message = "选择了" + result.getResultData().size() + "个音频";
                            break;
                        // Any other request code returns before showTipSuccess, so no tip appears.
                        default:
                            return;
                    }
                    showTipSuccess(topbar, message);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops findCachedView from returning views of the destroyed hierarchy once
        // the fragment builds a new view.
        this.clearViewCache();
    }

}
