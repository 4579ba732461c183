/*
 * Shows a dialog with no title and email, Twitter and Facebook buttons. Each tap forwards a
 * channel keyword ("mail", "twitter" or "facebook") to the hosting activity through
 * ShareDialogInterface and then closes the dialog. Only the activity constructor sets mActivity,
 * which shareApp relies on.
 */
package com.galrizo.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.galrizo.android.Interface.ShareDialogInterface;
import com.galrizo.android.R;

public class ShareDialog extends Dialog implements View.OnClickListener
{
    private Activity mActivity;
    private Button mBtnEmail,mBtnTwitter,mBtnFb;


    public ShareDialog(Activity activity)
    {
        super(activity);
        this.mActivity = activity;
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
    }

    public ShareDialog(Context context)
    {
        super(context);
    }

    public ShareDialog(Context context, int theme)
    {
        super(context, theme);
    }

    protected ShareDialog(Context context, boolean cancelable, OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);

        mBtnEmail       = (Button) findViewById(R.id.btnEmail);
        mBtnTwitter     = (Button) findViewById(R.id.btnTwitter);
        mBtnFb          = (Button) findViewById(R.id.btnFb);

        mBtnFb.setOnClickListener(this);
        mBtnTwitter.setOnClickListener(this);
        mBtnEmail.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()){
            case R.id.btnEmail:
                shareApp("mail");
                break;
            case R.id.btnTwitter:
                shareApp("twitter");
                break;
            case R.id.btnFb:
                shareApp("facebook");
                break;
        }
        // dismiss runs after the switch on every click, including an id that no case matches.
        dismiss();
    }

    /**
     * Casts the stored activity to ShareDialogInterface, so the host activity must implement it.
     */
    private void shareApp(String select)
    {
        ((ShareDialogInterface)mActivity).shareApp(select);
    }
}
