/*
 * Base screen that fixes the startup order for its subclasses: onCreate stores the activity as
 * context, then calls setBinding, init and setToolbar in that order. Anything setBinding assigns
 * is therefore in place before init and setToolbar run.
 */
package com.pelvelin.changedns;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    Context context;

    public abstract void init();

    public abstract void setToolbar();

    public abstract void setBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setBinding();
        init();
        setToolbar();
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar Up arrow through the back-press dispatcher, so registered back
        // callbacks handle it like the system Back button.
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    public  void setToolbarTitle(String msg){
        getSupportActionBar().setTitle(msg);
    };

    public void setToolbarBack(boolean can){
        // Only true changes anything; false leaves the current Up setting as it was.
        if(can) {
           try {
               getSupportActionBar().setDisplayHomeAsUpEnabled(can);
           }catch (Exception e){
               e.printStackTrace();
           }
        }
    };



}
