/*
 * Offers to download or install a bank's APK, which is described by a JSON string. downloadApk
 * parses the JSON and opens a dialog, and showDialog registers a DownloadReceiver and records the
 * target path before the dialog decides between install and download. A download is queued with
 * the system DownloadManager into the app's external Downloads folder, and an Rx interval polls
 * its progress once a second on the main thread until it reaches 100 or fails. The static
 * sIsDownloading and apkPath are shared by every instance. The activity, receiver and subscription
 * belong to one instance, so downloadApk must run before any dialog handler uses them.
 */
package com.daltario.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltario.app.R;
import com.daltario.app.base.BaseApplication;
import com.daltario.app.receiver.DownloadReceiver;
import com.daltario.common.bean.BankInfoBean;
import com.daltario.common.curl.utils.LogUtils;
import com.daltario.common.curl.utils.ToastUtils;
import com.daltario.common.utils.Convert;
import com.daltario.common.widght.ShapeTextView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AppDownloadUtils {
    /**
     * Static, so one flag covers all instances; it is set when a download is queued and cleared on
     * completion or failure.
     */
    public static boolean sIsDownloading = false;
    private Subscription subscribe;
    /**
     * Request code for the install-permission settings screen; the calling activity gets it back
     * in its result callback.
     */
    private int INSTALL_PERMISS_CODE = 10001;
    private Activity activity;
    private DownloadManager mDownloadManager;
    private DownloadReceiver mDownloadReceiver;

    /**
     * Static path of the APK for the bank shown most recently; it is written in showDialog and
     * read by apkExist.
     */
    public static String apkPath;


    /**
     * 下载安装包
     */
    public void downloadApk(Activity mContext, String url) {
        // While a download runs, only a toast appears, and the stored activity is left unchanged.
        if (sIsDownloading) {
            ToastUtils.show("安装包下载中");
        } else {
            activity = mContext;
            // Despite its name, url holds JSON; it must supply the bank name, code and link that
            // are read later.
            BankInfoBean bankInfoBean = Convert.fromJson(url, BankInfoBean.class);
            showDialog(mContext, bankInfoBean);
        }

    }

    /**
     * 显示对话框
     */
    private void showDialog(Activity context, BankInfoBean bankInfoBean) {
        // Showing a dialog on a finishing or destroyed activity fails, so this returns without
        // doing anything.
        if (null == context || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.UI_Dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.dialog_downloap_app, null);
        TextView uiDialogName = view.findViewById(R.id.tv_dialog_name);
        uiDialogName.setText(String.format("是否下载%sApp", bankInfoBean.getBank_name()));
        //注册广播
        if (mDownloadReceiver == null) {
            mDownloadReceiver = new DownloadReceiver(context);
            context.registerReceiver(mDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        // A bank code of ABC gives ABC_APP.apk, the same name downLoadApk later saves under.
        String apkName = String.format("%s_APP.apk", bankInfoBean.getBank_code());
        String filePath = BaseApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                + File.separator + apkName;
        // This must be set before showDownAppDialog, because apkExist reads it to choose between
        // install and download.
        apkPath = filePath;
        LogUtils.e(filePath);
        dialog.setContentView(view);
        showDownAppDialog(dialog, bankInfoBean, apkName);
        dialog.show();
        Window window = dialog.getWindow();
        Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set after show(); on a 1080-pixel-wide display, 1080 * 0.83 gives 896.
        params.width = (int) (defaultDisplay.getWidth() * 0.83);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 弹出下载或安装提示
     */
    private void showDownAppDialog(Dialog dialog, BankInfoBean bankInfoBean, String apkName) {
        // Back and outside touches cannot close the dialog, so only the buttons close it, and the
        // receiver cleanup in the cancel handler always runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        ProgressBar progressBar = dialog.findViewById(R.id.progressbar_download);
        LinearLayout llDialogBtn = dialog.findViewById(R.id.ll_dialog_btn);
        ShapeTextView uiDialogUpdate = dialog.findViewById(R.id.tv_dialog_update);
        TextView uiDialogContent = dialog.findViewById(R.id.tv_dialog_content);
        TextView uiDialogCancel = dialog.findViewById(R.id.tv_dialog_cancel);

        uiDialogCancel.setOnClickListener(v -> {
            dialog.dismiss();
            // The receiver stays registered during a download so it can still handle completion;
            // otherwise it is cleared so the next showDialog registers a fresh one.
            if (!sIsDownloading && mDownloadReceiver != null) {
                activity.unregisterReceiver(mDownloadReceiver);
                mDownloadReceiver = null;
            }
        });


        //判断apk是否存在
        if (apkExist()) {
            uiDialogContent.setText(String.format("检测到您已下载%sAPP，您是否安装使用。", bankInfoBean.getBank_name()));
            uiDialogUpdate.setText("安装");
            uiDialogUpdate.setOnClickListener(view -> {
                LogUtils.e("安装app包");
                dialog.dismiss();
                // Installation goes through the receiver that showDialog registered.
                mDownloadReceiver.installNormal(activity);
            });
        } else {
            uiDialogContent.setText(String.format("检测到您尚未安装%sAPP，您是否下载安装使用。", bankInfoBean.getBank_name()));
            uiDialogUpdate.setOnClickListener(view -> {
                // Without permission to install unknown apps, the user is sent to settings and
                // nothing is queued; a later tap tries again.
                if (!activity.getPackageManager().canRequestPackageInstalls()) {
                    openInstallPermission();
                } else {
                    if (!sIsDownloading) {
                        long downId = downLoadApk(bankInfoBean.getLink().replace("%3A", ":").replace("%2F", "/"), apkName);
                        setView(dialog, bankInfoBean, progressBar, uiDialogUpdate, downId);
                    } else {
                        LogUtils.e("安装app包");
                        // A download is already running: install if the file is present, otherwise
                        // rebuild the dialog from scratch.
                        if (apkExist()) {
                            dialog.dismiss();
                            mDownloadReceiver.installNormal(activity);
                        } else {
                            showDialog(activity, bankInfoBean);
                            dialog.dismiss();
                        }
                    }
                }
            });
        }

    }

    private void openInstallPermission() {
        Intent intent;
        // Android 8.0 and later open the per-app unknown-sources screen; older versions open the
        // general security settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));

        } else {
            intent = new Intent(Settings.ACTION_SECURITY_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivityForResult(intent, INSTALL_PERMISS_CODE);   //此为设置完成后返回到获取界面
    }

    private void setView(Dialog uiDialog, BankInfoBean bankInfoBean, ProgressBar progressBar, ShapeTextView uiDialogUpdate, long downId) {
        progressBar.setVisibility(View.VISIBLE);
        // Polling runs on the main thread, so views are updated directly; the subscription is
        // stored so the handlers can stop it.
        subscribe = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // The interval never completes by itself; onNext calls this when progress
                        // reaches 100.
                        sIsDownloading = false;
                        uiDialogUpdate.setText("安装");
                        progressBar.setProgress(100);

                        subscribe.unsubscribe();
                        // The dialog is dismissed only when a receiver is still held, and that
                        // receiver is unregistered first.
                        if (mDownloadReceiver != null) {
                            activity.unregisterReceiver(mDownloadReceiver);
                            mDownloadReceiver = null;
                            uiDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络连接失败,请重试");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        int progress = getProgress(downId);
                        // -1 means the download failed or has no row; polling stops and the flag
                        // clears, so a later tap can queue again.
                        if (progress == -1) {
                            sIsDownloading = false;
                            subscribe.unsubscribe();
                            ToastUtils.show("网络连接失败,请重试");
                            return;
                        }
                        progressBar.setProgress(progress);
                        if (progress >= 100) {
                            onCompleted();
                        }
                    }
                });
    }


    /**
     * 判断APK文件是否存在
     */
    private boolean apkExist() {
        // This is empty until showDialog has run at least once.
        if (TextUtils.isEmpty(apkPath)) return false;
        try {
            //创建文件对象
            File file = new File(apkPath);
            if (file.exists()) {
                Log.i("测试", "有这个文件");
                return true;
            } else {
                Log.i("测试", "没有这个文件");
                return false;
            }
        } catch (Exception e) {
            Log.i("测试", "崩溃");
            return false;
        }

    }

    /**
     * 使用系统下载器下载安装包
     *
     * @param url 链接
     */
    private long downLoadApk(String url, String name) {
        ToastUtils.show("正在下载安装包!");
        // The flag is set before the download is queued, so taps made meanwhile take the
        // already-downloading branch.
        sIsDownloading = true;

        try {
            mDownloadManager = (DownloadManager) BaseApplication.instance.getSystemService(Context.DOWNLOAD_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("地址错误");
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 设置下载文件保存的路径和文件名
        request.setDestinationUri(Uri.fromFile(new File(BaseApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)));
        // The returned id is what getProgress filters its queries by.
        return mDownloadManager.enqueue(request);
    }

    /**
     * 获取进度
     */
    private int getProgress(long downloadId) {
        int progress = 0;
        DownloadManager downloadManager;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            downloadManager = (DownloadManager) BaseApplication.instance.getSystemService(Context.DOWNLOAD_SERVICE);
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                // Returning here still runs the finally block, so the cursor is closed.
                if (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                    return -1;
                }
                int downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int pro = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Float math avoids integer division: 2,500,000 of 10,000,000 bytes gives 25
                // rather than 0.
                progress = (int) (downloaded * 1F / pro * 100);
            } else {
                // A missing row is reported the same way as a failure.
                progress = -1;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return progress;
    }
}
