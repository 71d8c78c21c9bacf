/*
 * Takes two names, normalizes them, strikes out the letters they share, and uses the count of
 * letters left either to open one of six result screens or to show a short message. The Find
 * button and the Done key on the second field apply the same non-empty check before calling
 * getFlamesLogic. getFlamesLogic passes the names as typed to the chosen screen under the keys
 * YourName and CrushName. The typed names are copied into static fields on pause and written back
 * on resume, so they reappear after returning from a result screen. Share and About work on their
 * own, apart from the calculation.
 */
package com.m4.flamesbym4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hanks.htextview.HTextView;
import com.hanks.htextview.HTextViewType;

public class Flames extends Activity {
    HTextView tvFlames;
    Button btnResult,btnShare,btnAbout;
    TextView tvUr,tvCrush;
    EditText mMyEditText;
    EditText mUrEditText;
    /**
     * Static, so these are shared by every instance of this activity and outlive any single one.
     * onPause writes them and onResume reads them back.
     */
    public static String myname,crushname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flam);
        mMyEditText=(EditText)findViewById(R.id.iET);
        mUrEditText=(EditText)findViewById(R.id.uET);
        tvFlames=(HTextView)findViewById(R.id.tvFlames);
        tvUr=(TextView)findViewById(R.id.tvYourName);
        tvCrush=(TextView)findViewById(R.id.tvCrushName);
        btnShare=(Button)findViewById(R.id.buttonShare);
        btnAbout=(Button)findViewById(R.id.buttonAbout);
        final Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/hearts_brk.ttf");
        final Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/heartsdelight.ttf");
        // One slide animation object is started on both labels, so they move together.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide);
        tvUr.startAnimation(anim);
        tvCrush.startAnimation(anim);
        mUrEditText
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Only the Done key on the crush field starts the calculation, and only
                        // with both fields filled, as on Find. Returning false leaves the event
                        // unconsumed, so the default editor action still runs.
                        if (actionId == EditorInfo.IME_ACTION_DONE && !mMyEditText.getText().toString().equals("")
                                && !mUrEditText.getText().toString().equals("")) {
                            String myName = mMyEditText.getText().toString()
                                    .toLowerCase();
                            String urName = mUrEditText.getText().toString()
                                    .toLowerCase();
                            myName = myName.replace(" ", "");
                            urName = urName.replace(" ", "");
                            getFlamesLogic(myName, urName);
                        }
                        return false;
                    }
                });
        tvFlames.setTypeface(custom_font);
        tvUr.setTypeface(custom_font2);
        tvCrush.setTypeface(custom_font2);
        tvFlames.setAnimateType(HTextViewType.RAINBOW);
        tvFlames.animateText("FLAMES");
        btnResult=(Button)findViewById(R.id.btnFind);

        btnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The else-if reports only the first empty field, so with both empty only the name
                // prompt appears. The separate if below then skips the calculation whenever either
                // field is empty.
                if(mMyEditText.getText().toString().equals("")){
                    Toast.makeText(Flames.this,"Please Enter Your Name",Toast.LENGTH_SHORT).show();
                }
                else if(mUrEditText.getText().toString().equals("")){
                    Toast.makeText(Flames.this,"Please Enter Your Crush Name",Toast.LENGTH_SHORT).show();

                }
                if(!mMyEditText.getText().toString().equals("") && !mUrEditText.getText().toString().equals("")){
                    // This is the same normalization as the Done-key path. Lower case keeps letter
                    // case from blocking a match, and every space character is removed so spaces
                    // are neither counted nor matched. The fields themselves keep their text.
                    String myName = mMyEditText.getText().toString()
                            .toLowerCase();
                    String urName = mUrEditText.getText().toString()
                            .toLowerCase();
                    myName = myName.replace(" ", "");
                    urName = urName.replace(" ", "");
                    getFlamesLogic(myName, urName);
                }
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               launchShareTask(Flames.this,getString(R.string.app_name),
                       "Share To Others: ");
            }
        });
        btnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a dialog with a custom image drawable. It does not depend on the entered
                // names.
                SweetAlertDialog sDialog=new SweetAlertDialog(Flames.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                sDialog.setTitleText("Developed By")
                        .setContentText("Jordan Vale - social.example/jordan.vale")
                        .setCustomImage(R.drawable.mageshnerdy)
                        .show();
            }
        });
    }

    /**
     * Counts the letters left after cancelling pairs of equal characters between the two names,
     * then routes on that count. Example with "anna" and "ann": total_sum starts at 7. The pairs
     * a/a, n/n and n/n are struck in turn, which leaves "a" in the first name, so total_sum ends
     * at 1 and the sibling screen opens.
     */
    private void getFlamesLogic(String my_name, String ur_name) {
        StringBuffer bufferName = new StringBuffer(my_name);
        StringBuffer bufferUrname = new StringBuffer(ur_name);
        int lengthMe = my_name.length();
        int lengthYou = ur_name.length();
        // Each struck pair lowers the sum by exactly 2, so total_sum always keeps the parity of
        // the starting combined length.
        int total_sum = lengthMe + lengthYou;
        // Strike out one matching letter pair at a time; total_sum keeps the count of letters left
        for (int i = 0; i < lengthMe; i++) {
            int j = 0;
            while (j < lengthYou) {
                try {
                    if (bufferName.charAt(i) == bufferUrname.charAt(j)) {
                        // After a match, i-- makes the outer loop revisit the same index, because
                        // the next letter has shifted into it. Setting j to lengthYou lets the j++
                        // below end the inner loop, so at most one pair is struck per visit.
                        bufferName.deleteCharAt(i);
                        lengthMe--;
                        i--;
                        bufferUrname.deleteCharAt(j);
                        total_sum -= 2;
                        lengthYou--;
                        j = lengthYou;
                    }
                    j++;
                } catch (NullPointerException e) {

                    Toast.makeText(Flames.this, "Difference is " + total_sum, Toast.LENGTH_SHORT).show();

                }
            }
        }

        // Each total from 0 to 20 maps to exactly one outcome. A total above 20 opens nothing and
        // shows the count left instead.
        if (total_sum == 3 || total_sum == 5  ||total_sum ==14 ||total_sum == 16 || total_sum == 18 ) {
            Intent in=new Intent(Flames.this,FriendsActivity.class);
            // Every branch passes the field contents as typed, not the normalized strings used for
            // counting, so the result screens show the original spelling.
            in.putExtra("YourName",mMyEditText.getText().toString());
            in.putExtra("CrushName",mUrEditText.getText().toString());
            startActivity(in);
            // overridePendingTransition must come right after startActivity to apply to that
            // switch. The friends, love and affection branches use one pair of animations, and the
            // marriage, enemy and sibling branches use another.
            overridePendingTransition(R.anim.right_in, R.anim.left_out);

        }
        else if(total_sum==10){

            Intent in=new Intent(Flames.this,LoveActivity.class);
            in.putExtra("YourName",mMyEditText.getText().toString());
            in.putExtra("CrushName",mUrEditText.getText().toString());
            startActivity(in);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
        else if(total_sum == 8 ||total_sum ==12 || total_sum ==13 || total_sum==17){
            Intent in=new Intent(Flames.this,AffectionActivity.class);
            in.putExtra("YourName",mMyEditText.getText().toString());
            in.putExtra("CrushName",mUrEditText.getText().toString());
            startActivity(in);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
        else if(total_sum==6||total_sum ==11||total_sum==15){
            Intent in=new Intent(Flames.this,MarriageActivity.class);
            in.putExtra("YourName",mMyEditText.getText().toString());
            in.putExtra("CrushName",mUrEditText.getText().toString());
            startActivity(in);
            overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
        }
        else if(total_sum ==2||total_sum ==4||total_sum ==7||total_sum ==9
                ||total_sum ==20){
            Intent in=new Intent(Flames.this,EnemyActivity.class);
            in.putExtra("YourName",mMyEditText.getText().toString());
            in.putExtra("CrushName",mUrEditText.getText().toString());
            startActivity(in);
            overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
        }

        else if(total_sum==1||total_sum==19){
            Intent in=new Intent(Flames.this,SiblingActivity.class);
            in.putExtra("YourName",mMyEditText.getText().toString());
            in.putExtra("CrushName",mUrEditText.getText().toString());
            startActivity(in);
            overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
        }
        else
        if(total_sum==0){
            // Zero means every letter found a partner. For example, "ab" and "ba" strike a/a and
            // then b/b, so no screen opens, only this message.
            Toast.makeText(Flames.this, "Your relationship is so Lucky", Toast.LENGTH_SHORT).show();
        }
        else{
            // For example, two 11-letter names with no letter in common keep all 22 letters and
            // land here.
            Toast.makeText(Flames.this, "Difference is " + total_sum, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPause(){
        // Runs whenever this screen leaves the foreground, including when a result screen starts,
        // so the names are captured before the switch.
        super.onPause();
        myname=mMyEditText.getText().toString();
        crushname=mUrEditText.getText().toString();
    }
    @Override
    public void onResume(){
        // onResume also runs right after onCreate, so a fresh instance of this screen starts with
        // whatever names any instance saved last.
        super.onResume();
        mMyEditText.setText(myname);
        mUrEditText.setText(crushname);
    }
    public static void launchShareTask(final Context context,final String appName, final String msg){
        // Builds a plain-text send intent and opens it through the chooser. appName is the subject
        // and the chooser title, and msg comes before the fixed body text.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(android.content.Intent.EXTRA_TEXT,msg + "Remember your First Crush? Now Return to your school life."+
                "Most Accurate FLAMES App ever. Download and play now " + "https://play.google.com/store/apps/details?id=com.m4.flamesbym4 ");
        context.startActivity(Intent.createChooser(intent, appName));
    }
}
