/*
 * The disclosure replaces the splash content inside this same activity rather than opening a new
 * screen. Its two links open the privacy policy and the terms through AppConstant.openUrl, and
 * only its agree button saves the terms flag before going home; the delayed routing task lives on
 * a main-looper Handler that onDestroy clears.
 */
package com.pelvelin.changedns.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.databinding.ActivityAppdisclosureBinding;
import com.pelvelin.changedns.databinding.ActivitySplashBinding;
import com.pelvelin.changedns.model.SpeedTestData;
import com.pelvelin.changedns.utilities.AppConstant;
import com.pelvelin.changedns.utilities.AppPref;

import java.util.ArrayList;

/**
 * Launcher. After SPLASH_DELAY ms on the main looper it shows the disclosure on a first run, or
 * goes straight on to HomeActivity once the terms were accepted.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * The speed test's shared results; they outlive DnsListTestActivity for the whole process.
     */
    public static ArrayList<SpeedTestData> speedTestDataArrayList = new ArrayList<>();
    /**
     * In milliseconds, as postDelayed expects.
     */
    static final long SPLASH_DELAY = 1000;
    ActivitySplashBinding binding;
    ActivityAppdisclosureBinding disclosureBinding;
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the delay fires; true skips the disclosure entirely.
                if (AppPref.IsTermsAccept(SplashActivity.this)) {
                    openHome();
                } else {
                    showDisclosure();
                }
            }
        }, SPLASH_DELAY);
    }

    private void showDisclosure() {
        disclosureBinding = ActivityAppdisclosureBinding.inflate(getLayoutInflater());
        // Swapping the content view keeps this activity and its handler; binding still refers to
        // the splash layout, which is no longer shown.
        setContentView(disclosureBinding.getRoot());
        disclosureBinding.userAgreement.setText(AppConstant.DISCLOSURE_DIALOG_DESC);
        disclosureBinding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.openUrl(SplashActivity.this, AppConstant.PRIVACY_POLICY_URL);
            }
        });
        disclosureBinding.termsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.openUrl(SplashActivity.this, AppConstant.TERMS_OF_SERVICE_URL);
            }
        });
        disclosureBinding.agreeAndContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before leaving, so the next launch goes straight to HomeActivity.
                AppPref.setIsTermsAccept(SplashActivity.this, true);
                openHome();
            }
        });
    }

    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing drops the splash from the back stack, so Back on the home screen does not come
        // back here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A splash left before its delay ends opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
