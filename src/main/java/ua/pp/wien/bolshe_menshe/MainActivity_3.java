/*
 * Runs the last quiz stage: three sums shown as "x + y" and two answer fields. The first answer
 * relates sum 1 to sum 2, and the second relates sum 2 to sum 3. onCreate restores the six addends
 * saved by onSaveInstanceState, recomputes the sums, sets the rating bar from the "kilkist"
 * counter and wires the button. A correct pair restarts this activity with the counter plus one,
 * and no later screen is started, so rounds repeat here. The menu adds a second item that opens a
 * web page.
 */
package ua.pp.wien.bolshe_menshe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class MainActivity_3 extends Activity {

    EditText eText;
    Button btn;
    Random random = new Random();
    /**
     * The six addends are drawn at construction, each in 0..9; these are the values that get saved
     * on rotation.
     */
    int a1_1 = random.nextInt(10), a1_2 = random.nextInt(10);
    /**
     * These field sums use the addends as first drawn, before any restore. onCreate declares local
     * sums with the same names, and those locals are what the click listener reads.
     */
    final int a1=a1_1+a1_2;
    int a2_1 = random.nextInt(10), a2_2 = random.nextInt(10);
    final int a2=a2_1+a2_2;
    int a3_1 = random.nextInt(10), a3_2 = random.nextInt(10);
    final int a3=a3_1+a3_2;
//создаем 3 цсла 1 слагаемое
    //создаем 3 цсла 2 слагаемое
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first item shows a long toast with contact details. The second sends an ACTION_VIEW
        // intent with a web address so the system picks an app to open it. Both return true.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {


            Toast msg1 = Toast.makeText(getBaseContext(),
                    "e-mail:author@mail.example" + "\n" +
                            "телефон: +10000000000" + "\n" +
                            "учитель первой категории" + "\n" +
                            "Иван Иванович Иванов", Toast.LENGTH_LONG);
            msg1.show();
            return true;
        }
        else if (id == R.id.action_settings2)
        {
                    Intent browser = new Intent (Intent.ACTION_VIEW);
                    browser.setData(Uri.parse("http://school.example/math"));
                    startActivity(browser);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


        /**
         * The addends are saved rather than the sums, because the screen shows each addend and
         * onCreate rebuilds the sums from them.
         */
        @Override
        public void onSaveInstanceState (Bundle savedInstanceState){
            super.onSaveInstanceState(savedInstanceState);

            savedInstanceState.putInt("a1_1", a1_1);
            savedInstanceState.putInt("a1_2", a1_2);
            savedInstanceState.putInt("a2_1", a2_1);
            savedInstanceState.putInt("a2_2", a2_2);
            savedInstanceState.putInt("a3_1", a3_1);
            savedInstanceState.putInt("a3_2", a3_2);

        }
        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main_3);

            // Restoring before the sums are computed keeps the displayed addends and the checked
            // sums in step after rotation.
            if (savedInstanceState != null) {
                a1_1 = savedInstanceState.getInt("a1_1");
                a1_2 = savedInstanceState.getInt("a1_2");
                a2_1 = savedInstanceState.getInt("a2_1");
                a2_2 = savedInstanceState.getInt("a2_2");
                a3_1 = savedInstanceState.getInt("a3_1");
                a3_2 = savedInstanceState.getInt("a3_2");
            }
            // Example: 9 + 3, 4 + 3 and 5 + 2 give sums 12, 7 and 7, so the expected answers are
            // ">" then "=".
            final int a1=a1_1+a1_2;
            final int a2=a2_1+a2_2;
            final int a3=a3_1+a3_2;

            // A missing extra counts as 0. MainActivity_2 hands over 51 or more, so a first round
            // reached from there is at least 52.
            String kilkist_str = getIntent().getStringExtra("kilkist");
            if (kilkist_str == null)
                kilkist_str = "0";

            final int kilkist_in = Integer.parseInt(kilkist_str);
            final int kilk_in = kilkist_in + 1;

            // Later thresholds overwrite earlier ratings, so kilk_in = 63 gives 2 stars. Beyond 75
            // the bar stays at 5, with no further stage.
            RatingBar rating = (RatingBar) findViewById(R.id.rating);
            if (kilk_in > 55) {
                rating.setNumStars(5);
                rating.setRating(1);
                rating.setStepSize((float) 0.5);
            }
            if (kilk_in > 60) {
                rating.setNumStars(5);
                rating.setRating(2);
                rating.setStepSize((float) 0.5);
            }
            if (kilk_in > 65) {
                rating.setNumStars(5);
                rating.setRating(3);
                rating.setStepSize((float) 0.5);
            }
            if (kilk_in > 70) {
                rating.setNumStars(5);
                rating.setRating(4);
                rating.setStepSize((float) 0.5);
            }
             if (kilk_in > 75) {
               rating.setNumStars(5);
               rating.setRating(5);
               rating.setStepSize((float) 0.5);
                 }

                 String name1 = " " + a1_1 + " + " + a1_2;
                 TextView tv1 = (TextView) findViewById(R.id.textView1);
                 tv1.setText(name1);
                 final EditText editText1 = (EditText) findViewById(R.id.edittext1);
                 String name2 = " " + a2_1 + " + " + a2_2;
                 TextView tv2 = (TextView) findViewById(R.id.textView2);
                 tv2.setText(name2);
                 final EditText editText2 = (EditText) findViewById(R.id.edittext2);

            String name3 = " " + a3_1 + " + " + a3_2;
            TextView tv3 = (TextView) findViewById(R.id.textView3);
            tv3.setText(name3);

            btn = (Button) findViewById(R.id.button);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    int flag = 0;

                    // Each answer becomes '_' unless its field holds exactly one character, so
                    // such input fails every check below.
                    char c1 = '_';
                    String str1 = editText1.getText().toString();
                    if (str1.length() == 1)
                        c1 = str1.charAt(0);
                    char c2 = '_';
                    String str2 = editText2.getText().toString();
                    if (str2.length() == 1)
                        c2 = str2.charAt(0);
                    String kilk_str = String.valueOf(kilk_in);
                    // Both toasts are built on every click from the custom layout, one with the
                    // success image and round number, the other with the error image. Only one is
                    // shown.
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.custom_layout,
                            (ViewGroup) findViewById(R.id.toast_layout));
                    ImageView image = (ImageView) layout.findViewById(R.id.image);
                    image.setImageResource(R.drawable.android3d); //ересурс
                    TextView text = (TextView) layout.findViewById(R.id.text);
                    text.setText(" Всё верно ! " + "\n " + "пример " + kilk_str);
                    Toast msg1 = new Toast(MainActivity_3.this.getApplicationContext());
                    msg1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    msg1.setDuration(Toast.LENGTH_LONG);
                    msg1.setView(layout);


                    inflater = getLayoutInflater();
                    layout = inflater.inflate(R.layout.custom_layout,
                            (ViewGroup) findViewById(R.id.toast_layout));
                    image = (ImageView) layout.findViewById(R.id.image);
                    image.setImageResource(R.drawable.privedenie); //ересурс
                    text = (TextView) layout.findViewById(R.id.text);
                    text.setText(" Ошибка ! ");
                    Toast msg2 = new Toast(MainActivity_3.this.getApplicationContext());
                    msg2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    msg2.setDuration(Toast.LENGTH_LONG);
                    msg2.setView(layout);

                    // If either field is empty, the error toast shows here, and flag 2 keeps the
                    // flag==0 branch from showing it again.
                    if ((str1.length() == 0) || (str2.length() == 0)) {
                        flag = 2;
                        msg2.show();
                    }
                    // The nine checks cover every pair of relations, and each relation holds in
                    // exactly one way, so at most one check passes. A passing check moves the
                    // success toast to the top with a 200-pixel offset before showing it. With
                    // sums 12, 7 and 7, only the ">" with "=" check passes.
                    if ((a1>a2)&(c1=='>')&(a2>a3)&(c2=='>')) {msg1.setGravity(Gravity.TOP, 0, 200);msg1.show();flag=1;}
                    if ((a1>a2)&(c1=='>')&(a2<a3)&(c2=='<')) {msg1.setGravity(Gravity.TOP, 0, 200);msg1.show();flag=1;}
                    if ((a1>a2)&(c1=='>')&(a2==a3)&(c2=='=')) {msg1.setGravity(Gravity.TOP, 0, 200);msg1.show();flag=1;}

                    if ((a1<a2)&(c1=='<')&(a2>a3)&(c2=='>')) {msg1.setGravity(Gravity.TOP, 0, 200);msg1.show();flag=1;}
                    if ((a1<a2)&(c1=='<')&(a2<a3)&(c2=='<')) {msg1.setGravity(Gravity.TOP, 0, 200);msg1.show();flag=1;}
                    if ((a1<a2)&(c1=='<')&(a2==a3)&(c2=='=')) {msg1.setGravity(Gravity.TOP, 0, 200);msg1.show();flag=1;}

                    if ((a1==a2)&(c1=='=')&(a2>a3)&(c2=='>')) {msg1.setGravity(Gravity.TOP, 0, 200);msg1.show();flag=1;}
                    if ((a1==a2)&(c1=='=')&(a2<a3)&(c2=='<')) {msg1.setGravity(Gravity.TOP, 0, 200);msg1.show();flag=1;}
                    if ((a1==a2)&(c1=='=')&(a2==a3)&(c2=='=')) {msg1.setGravity(Gravity.TOP, 0, 200);msg1.show();flag=1;}
                    if (flag == 0) {msg1.setGravity(Gravity.TOP, 0, 200); msg2.show();}

                    // A correct pair reopens this screen with the incremented count and finishes
                    // the current one, so the next round draws fresh addends.
                    if (flag == 1) {

                        Intent intent = new Intent(MainActivity_3.this, MainActivity_3.class);
                        intent.putExtra("kilkist", String.valueOf(kilk_in));
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
    }
