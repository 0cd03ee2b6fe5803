/*
 * Supplies two dialog kinds built from layouts resolved by name through Utils.getResourceId. One
 * is an input dialog with a fixed layout of two text fields and two buttons; the other is a
 * progress dialog that loads its own layout on creation. Each static helper makes a fresh UIUtils,
 * calls init to build both dialogs against the given context, and returns one of them. The
 * progress dialog is shown at once; the input dialog is returned hidden. When an instance is used
 * directly, init must run before either getter, since both dialog fields stay null until then.
 */
package com.daltario.app.tasks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.chinapay.mobilepayment.utils.Utils;

public class UIUtils
{

    /**
     * Set by init and used to build both inner dialogs.
     */
    Context             mctx = null;
    private CustomDialog customDialog;

    public UIUtils()
    {
    };

    /**
     * Each call builds both dialogs anew, replacing any from an earlier call.
     */
    public void init(Context context)
    {
        this.mctx = context;
        customProgressDialog = new CustomProgressDialog(mctx);
        customDialog = new CustomDialog(mctx);
    }

    /* 进度条Dialog，创建后默认是关闭状态 */
    private CustomProgressDialog customProgressDialog;

    /**
     * Both dialogs are built, but only the progress one is shown and returned; the CustomDialog
     * from init is dropped.
     */
    public static CustomProgressDialog showCustomProgressDialog(Context context)
    {
        UIUtils utils = new UIUtils();
        utils.init(context);
        CustomProgressDialog tempDialog = utils.getCustomProgressDialog();
        tempDialog.show();
        return tempDialog;
    }

    public CustomProgressDialog getCustomProgressDialog()
    {
        return customProgressDialog;
    }

    /* 返回一个一般交互Dialog，默认是关闭状态 */

    public static CustomDialog genCustomDialog(Context ctx)
    {
        // The dialog returned here is not shown.
        UIUtils utils = new UIUtils();
        utils.init(ctx);
        return utils.getCustomDialog();
    }

    public CustomDialog getCustomDialog()
    {
        return customDialog;
    }

    /**
     * Inner non-static class, so it is built through a UIUtils instance, as init does.
     */
    public class CustomDialog extends Dialog
    {

        private EditText etProperty1;
        private EditText etProperty2;
        private Button   positiveButton;
        private Button   negativeButton;

        public CustomDialog(Context context)
        {
            super(context);
            // The views exist as soon as the constructor returns, so the getters and listener
            // setters work right away.
            setCustomDialog();
        }

        public void setCustomDialog()
        {

            View mView = LayoutInflater.from(this.getContext()).inflate(
                        Utils.getResourceId(Utils.packageName, "layout", "dialog_normal"), null);
            // Each field stays null if the inflated layout has no view with that id.
            etProperty1 = (EditText) mView.findViewById(Utils.getResourceId(Utils.packageName, "id",
                        "et_property1"));
            etProperty2 = (EditText) mView.findViewById(Utils.getResourceId(Utils.packageName, "id",
                        "et_property2"));
            positiveButton = (Button) mView.findViewById(Utils.getResourceId(Utils.packageName, "id",
                        "positiveButton"));
            negativeButton = (Button) mView.findViewById(Utils.getResourceId(Utils.packageName, "id",
                        "negativeButton"));
            // Android requires the window feature to be requested before content is set.
            // super.setContentView is used because this class's own setContentView overrides do
            // nothing.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            super.setContentView(mView);
        }

        public EditText getEt_property1()
        {
            return etProperty1;
        }

        public EditText getEt_property2()
        {
            return etProperty2;
        }

        /**
         * Depends on setCustomDialog having found positiveButton in the layout.
         */
        public void setOnPositiveListener(View.OnClickListener listener)
        {
            positiveButton.setOnClickListener(listener);
        }

        public void setOnNegativeListener(View.OnClickListener listener)
        {
            negativeButton.setOnClickListener(listener);
        }

        // 布局已在 setCustomDialog 中固定，外部设置的内容视图被忽略
        @Override
        public void setContentView(int layoutResID)
        {
        }

        @Override
        public void setContentView(View view, ViewGroup.LayoutParams params)
        {
        }

        @Override
        public void setContentView(View view)
        {
        }

    }

    /**
     * Inner class like CustomDialog, built through a UIUtils instance in init.
     */
    public class CustomProgressDialog extends ProgressDialog
    {

        public CustomProgressDialog(Context context)
        {
            super(context);
        }

        public CustomProgressDialog(Context context, int theme)
        {
            super(context, theme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // Runs after super.onCreate and replaces the standard progress content with the named
            // layout.
            this.setContentView(Utils.getResourceId(Utils.packageName, "layout", "dialog_progress"));
        }

        /**
         * Ignores this instance and builds and shows a separate dialog for the given context.
         */
        public CustomProgressDialog show(Context context)
        {
            CustomProgressDialog dialog = new CustomProgressDialog(context);
            dialog.show();
            return dialog;
        }
    }
}
