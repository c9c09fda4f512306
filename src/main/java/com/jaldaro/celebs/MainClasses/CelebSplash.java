/*
 * Shows a splash layout and sets its title text. After a short delay it opens MainActivity,
 * passing along the "key" string extra from the launching intent when one was present. The key is
 * read in onCreate and later used by the delayed runnable, and then the splash finishes itself.
 */
package com.jaldaro.celebs.MainClasses;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jaldaro.celebs.R;

public class CelebSplash extends AppCompatActivity {

    private Bundle args;


    private String keyExtra;
    private static final  String TAG = "SPLASH";


    private AsyncTask mAsyncTask;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_splash);


        args = getIntent().getExtras();

        // The extra is taken only when the bundle exists, is non-empty and holds "key". Otherwise
        // keyExtra stays null and the forward intent carries no key.
        if (args != null && !args.isEmpty() && args.containsKey("key")) {
            keyExtra = getIntent().getStringExtra("key");
            Log.d(TAG, "onCreate: processing intent");
            // The value is copied into keyExtra before it is cleared, so later getIntent() reads in
            // this activity no longer see it.
            getIntent().removeExtra("key");


        }


        initBottomText();


    }




    @Override
    protected void onDestroy() {
        if (mAsyncTask != null) {
            mAsyncTask.cancel(true);
            mAsyncTask = null;


        }


        super.onDestroy();
    }


    private void initBottomText() {
        TextView bottomText = findViewById(R.id.splash_title);
        if (bottomText != null) {
            bottomText.setText(getResources().getString(R.string.app_name));
            bottomText.setTextColor(getResources().getColor(R.color.white));

        }

        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here since onCreate calls this. The runnable therefore runs on the UI thread about 200
        // ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // MainActivity 데이터 처리 및 화면 이동
                Intent intent = new Intent(CelebSplash.this, MainActivity.class);

                // An empty string is treated like a missing key and is not forwarded.
                if (keyExtra != null && !keyExtra.isEmpty()) {
                    intent.putExtra("key", keyExtra);
                } else { Log.d(TAG, "run: no key"); }
                // setFlags replaces any flags already set, so CLEAR_TOP is added afterwards.
                // Together they reuse an existing MainActivity instance in the task instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing removes the splash, so Back from MainActivity does not return to it.
                finish();

            }
        }, 200);


    }


}
