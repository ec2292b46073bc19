/*
 * Older screen that shows either one WordEntry or one IndoGroup passed in the Intent, plus a
 * conjugation grid read from the tasrif.json asset. Its buttons reach onBackAction, onCopy,
 * onReport and onShare through DetailActivity_ViewBinding, and each of the last three sends the
 * shown item's toString text through a different ShareHandler. The item extra must be present: if
 * there is no entry, an IndoGroup under "indo_arabic" is assumed.
 */
package com.velnetor.kamusarab.searching.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.searching.data.arabic.WordEntry;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoGroup;
import com.velnetor.kamusarab.searching.share.ClipboardSharer;
import com.velnetor.kamusarab.searching.share.DelegatingShareHandler;
import com.velnetor.kamusarab.searching.share.ScreenshotSharer;
import com.velnetor.kamusarab.searching.share.ShareHandler;
import app.conjugation.Conjugation;
import app.conjugation.ConjugationAdapter;
import app.report.ReportDialog;

import java.io.IOException;
import java.io.InputStream;

@Deprecated
public class DetailActivity extends AppCompatActivity {

    public TextView arabTop;
    public TextView indoBottom;
    public TextView arabBottom;
    public TextView indoTOp;
    private ShareHandler action;
    private WordEntry arabResult;
    private IndoGroup indoResult;
    private ReportDialog reportDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Must follow setContentView, since the binding looks up the text views and buttons in the
        // inflated layout and fills the fields used just below.
        ButterKnife.bind(this);

        // The "arabic_indo" extra wins, so the IndoGroup is read only when no entry was passed.
        arabResult = getIntent().getParcelableExtra("arabic_indo");

        if (arabResult != null) {
            arabTop.setText(arabResult.getDisplay());
            indoBottom.setText(arabResult.indoText());
        } else {
            indoResult = getIntent().getParcelableExtra("indo_arabic");
            indoTOp.setText(indoResult.getIndo());
            arabBottom.setText(indoResult.joinArabs());
        }

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_report, null);
        reportDialog = new ReportDialog(this, dialogView);
        // If reading the asset fails, json stays "" and that empty text is what gets parsed.
        String json = "";
        try {
            Object open = getAssets().open("tasrif.json");
            int size = ((InputStream) open).available();
            byte[] buffer = new byte[size];
            ((InputStream) open).read(buffer);
            ((InputStream) open).close();
            json = new String(buffer);
        } catch (IOException ignored) {
        }

        Conjugation[] conjugations = JsonUtils.parseAs(json, Conjugation[].class);
        ConjugationAdapter adapter = new ConjugationAdapter(this, conjugations);
        ((GridView) this.findViewById(R.id.tasrif_countainer)).setAdapter(adapter);
    }

    @Override
    public void finish() {
        // Routes every finish, including the system back action, through onBackAction so the
        // result and the slide animation always apply.
        onBackAction();
    }

    public void onBackAction() {
        setResult(RESULT_OK, new Intent(this, MainActivity.class));
        // Calls super.finish because calling finish here would reenter this override and loop
        // forever.
        super.finish();
        // Applied right after finishing, so the closing screen slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void onCopy() {
        // Each action replaces the previous handler and passes the text of what the screen shows:
        // the entry, or the Indonesian group when it was opened with one.
        action = new ClipboardSharer(this);
        action.shareText((arabResult != null ? arabResult : indoResult).toString());
    }

    public void onReport() {
        // The report dialog inflated in onCreate receives the text through a
        // DelegatingShareHandler.
        action = new DelegatingShareHandler(reportDialog);
        action.shareText((arabResult != null ? arabResult : indoResult).toString());
    }

    public void onShare() {
        // The screenshot covers the whole window from the decor view's root, not just the content
        // area.
        View rootView = getWindow().getDecorView().getRootView();
        action = new ScreenshotSharer(this, rootView);
        action.shareText((arabResult != null ? arabResult : indoResult).toString());
    }
}
