/*
 * Shows the sibling result screen for two names passed in the launching intent. It animates and
 * styles three text views, shows both names in uppercase with the word SIBLINGS in a rainbow
 * animation, and picks one of two quote resources at random. A button opens the system share
 * chooser with a fixed message through launchShareTask.
 */
package com.m4.flamesbym4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.hanks.htextview.HTextView;
import com.hanks.htextview.HTextViewType;

import java.util.Random;

public class SiblingActivity extends Activity {

    HTextView tvAffection;
    TextView tvQuote;
    TextView tview;
    Button btnShare;
    String randomString;
    String text;
    String text1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sibling);

        tvQuote = (TextView) findViewById(R.id.tvQuote);
        tvAffection = (HTextView) findViewById(R.id.tvAffect2);
        tview = (TextView) findViewById(R.id.tvAffect);

        btnShare = (Button) findViewById(R.id.angry_btn);

        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade);
        Animation animSlide = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide);
        tview.startAnimation(animFadein);
        tvQuote.startAnimation(animSlide);
        tvAffection.startAnimation(animSlide);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/heartsdelight.ttf");
        Typeface custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/twilight.ttf");
        tview.setTypeface(custom_font);
        tvAffection.setTypeface(custom_font);
        tvQuote.setTypeface(custom_font1);
        tvAffection.setAnimateType(HTextViewType.RAINBOW);

        Random r = new Random();
        // 1 - 0 + 1 is 2, so nextInt returns 0 or 1, and the trailing + 0 leaves that unchanged;
        // this covers exactly the indexes of the two-element profileQuote array.
        int randomno = r.nextInt(1 - 0 + 1) + 0;
        final int[] profileQuote = {
                R.string.siblingquote1, R.string.siblingquote2};



        randomString = getString(profileQuote[randomno]);

        Intent i = getIntent();
        text = i.getStringExtra("YourName");
        text1 = i.getStringExtra("CrushName");

        // Both extras must be present: getStringExtra returns null for a missing key, and
        // toUpperCase would then throw.
        text = text.toUpperCase();
        text1 = text1.toUpperCase();

        // The line breaks stack the names around "and" and end with "are", so the sentence is
        // completed by the SIBLINGS text animated in tvAffection.
        tview.setText(text + "\n and \n" + text1 + "\n are ");

        tvAffection.animateText("SIBLINGS");

        tvQuote.setText(randomString);


        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchShareTask(SiblingActivity.this,
                        getString(R.string.app_name), "Share To Others: ");
            }

        });
    }

    /**
     * Static so any Context can call it; it wraps an ACTION_SEND plain-text intent in a chooser
     * whose title is the subject.
     */
    public static void launchShareTask(Context context, String subject,
                                       String extraText) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The caller's extraText is placed before a fixed promotional message.
        shareIntent.putExtra(Intent.EXTRA_TEXT, extraText + "Remember your First Crush? Now Return to your school life.Most Accurate FLAMES App ever. Download and play now https://play.google.com/store/apps/details?id=com.m4.flamesbym4 ");
        context.startActivity(Intent.createChooser(shareIntent, subject));
    }
}
