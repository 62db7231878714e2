/*
 * Activity base that forwards lifecycle events to optional listener fields and wraps navigation,
 * toasts, dialogs and screen-on control. Subclasses build views in createContentView and wire
 * listeners in initViews or initData. onCreate reads paramListener and onCreatedCallback only
 * after those two run, so a listener set later misses its call. Navigation takes a page instance
 * only for its class. The system creates the page that actually opens, and the String reaches it
 * through the param extra.
 */
package com.bridetia.wearmusic.round;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Base of every page. The view tree is built in code by createContentView; the constructor does
 * nothing, so pages can also be built with new only to name the class to start.
 */
public abstract class BaseActivity extends Activity {
    // The Intent extra that carries the String of openActivityWithParam.
    private static final String PARAM_EXTRA = "param";

    /**
     * Called at most once per onCreate, and never when the page was opened without a param extra.
     */
    public ParamListener paramListener;
    public ResumeListener onResumeCallback;
    public RestartListener onRestartCallback;
    public PauseListener onPauseCallback;
    public DestroyListener onDestroyCallback;
    public CreatedListener onCreatedCallback;

    public abstract BaseWidget createContentView();

    public void initViews() {
    }

    public void initData() {
    }

    /**
     * Shows the view tree, then runs initViews and initData (which set the listeners), hands the
     * opening String to paramListener and finally runs onCreatedCallback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView().createView());
        initViews();
        initData();
        // A page started with openActivity has no extra, so this is null and paramListener is
        // skipped.
        String param = getIntent().getStringExtra(PARAM_EXTRA);
        if (param != null && paramListener != null) {
            paramListener.onParam(param);
        }
        if (onCreatedCallback != null) {
            onCreatedCallback.onCreated();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (onResumeCallback != null) {
            onResumeCallback.onResume();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (onRestartCallback != null) {
            onRestartCallback.onRestart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (onPauseCallback != null) {
            onPauseCallback.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (onDestroyCallback != null) {
            onDestroyCallback.onDestroy();
        }
    }

    /**
     * Only the class of page is used. The object's fields and listeners never reach the new
     * activity.
     */
    public void openActivity(BaseActivity page) {
        startActivity(new Intent(this, page.getClass()));
    }

    public void openActivityWithParam(BaseActivity page, String param) {
        Intent intent = new Intent(this, page.getClass());
        intent.putExtra(PARAM_EXTRA, param);
        startActivity(intent);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showAlert(String message) {
        // With a null listener, the OK button just dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show();
    }

    public void showDialog(String title, String message) {
        // There are no buttons, so this dialog closes only by being cancelled, for example with
        // back.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).show();
    }

    /**
     * The flag belongs to this window only. Pages clear it themselves, for example on destroy or
     * when a download ends.
     */
    public void setKeepScreenOn(boolean keepOn) {
        if (keepOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    // Closes every page of the task, then ends the process.
    public void exitApp() {
        finishAffinity();
        // The process is killed right after the close is requested, so onDestroy callbacks of
        // those pages may not run first.
        Process.killProcess(Process.myPid());
    }
}
