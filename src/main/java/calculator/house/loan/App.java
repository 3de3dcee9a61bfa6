/*
 * Application subclass that keeps a static reference to itself and sets up libraries at process
 * start. Multidex is installed in attachBaseContext. Database, swipe-back support, HTTP settings
 * and analytics pre-init are then set up in onCreate.
 */
package calculator.house.loan;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import calculator.house.loan.ad.AdConfig;
import calculator.house.loan.calc.HttpConfig;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Assigned in onCreate, so getContext returns null if called before that runs.
     */
    private static App instance;


    public static App getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so that classes in secondary dex files can be loaded by everything
        // onCreate touches.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        g.e.a.a.a(true);
        LitePal.initialize(this);
        // QMUISwipeBackActivityManager 初始化（用于左滑返回）
        QMUISwipeBackActivityManager.init(this);
        HttpConfig.configure(this);
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));//友盟初始化
    }
}
