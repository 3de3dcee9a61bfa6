/*
 * Sets up a screen whose top bar gets a title and a right-hand text button. Tapping the button
 * builds MediaPickParams for a picture pick with request code 1 and launches the media picker. The
 * launcher is created with registerForActivityResult in initView after the button is wired; this
 * works because the click handler reads pickLauncher only when the button is tapped.
 */
package calculator.house.loan.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import calculator.house.loan.R;
import calculator.house.loan.ad.AdFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickContract;
import com.quexin.pickmedialib.MediaPickParams;
import com.quexin.pickmedialib.MediaPickResult;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private ActivityResultLauncher<MediaPickParams> pickLauncher;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fresh params are built on every tap: picture() asks for images, and
                        // requestCode(1) is carried back in the MediaPickResult.
                        MediaPickParams params = new MediaPickParams();
                        params.picture();
                        params.requestCode(1);
                        pickLauncher.launch(params);
                    }

                });


        pickLauncher = registerForActivityResult(new MediaPickContract(), new ActivityResultCallback<MediaPickResult>() {
            @Override
            public void onActivityResult(MediaPickResult result) {
                result.isPicked();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this fragment, which holds the R.id.list and R.id.topbar views bound
        // through @BindView.
        return R.layout.fragment_tab4;
    }
}
