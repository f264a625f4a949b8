/*
 * Agreeing writes both settings before starting MainActivity and finishing, so the next launch
 * sees the consent. Disagreeing only finishes and stores nothing.
 */
package demo.protocol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import demo.AppUtil;
import demo.MainActivity;
import demo.PrivateActivity;
import demo.R;
import demo.SPUtil;

/**
 * The privacy agreement: agree stores the consent and the installed version code.
 */
public class ProtocolActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        findViewById(R.id.agree).setOnClickListener(v -> {
            SPUtil.put(this, PrivateActivity.SP_PRIVACY, true);
            // Storing the version code lets a later version ask for consent again, as
            // changedVersionShowsAgreementAgain expects.
            SPUtil.put(this, PrivateActivity.SP_VERSION_CODE, AppUtil.getAppVersionCode(this));
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the agreement from the back stack.
            finish();
        });
        findViewById(R.id.disagree).setOnClickListener(v -> finish());
    }
}
