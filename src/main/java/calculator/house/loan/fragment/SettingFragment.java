/*
 * Shows the settings screen: initView titles the bar and sets the personalization toggle's icon
 * and visibility, and viewClick routes taps to the feedback screen, to PrivacyActivity in one of
 * two modes, or to the toggle. The toggle's state lives in AdManager, read at setup and flipped on
 * each tap.
 */
package calculator.house.loan.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import calculator.house.loan.R;
import calculator.house.loan.activty.FeedbackActivity;
import calculator.house.loan.activty.PrivacyActivity;
import calculator.house.loan.ad.AdManager;
import calculator.house.loan.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");

        // The icon mirrors the stored setting at creation; viewClick keeps it in step afterwards.
        if (AdManager.isPersonalized()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        // The toggle is visible only when the channel string resource equals this literal; for any
        // other channel it is hidden, though its click handler stays bound.
        if ("vivo".equals(getString(R.string.channel))){
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.qib_user_notice})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // policy and layoutPrivacy open the same activity, told apart only by the int 1 or
                // 0.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.qib_user_notice:// 个性化推荐
                // Reads the current setting and writes its opposite, switching the icon to match
                // before the toast.
                if (AdManager.isPersonalized()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalized(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalized(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

}
