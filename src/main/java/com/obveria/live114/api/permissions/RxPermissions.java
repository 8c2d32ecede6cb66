/*
 * Asks for runtime permissions lazily: nothing happens until the Observable from request is
 * subscribed. Each subscription first checks every permission itself and answers at once if none
 * is missing. Otherwise it finds or adds a headless Fragment under TAG and hands it the emitter,
 * and the Fragment's result callback later emits one Boolean and completes. The Fragment keeps
 * only the latest emitter, so a second request made before the first answer replaces the first
 * one's emitter.
 */
package com.obveria.live114.api.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 运行时权限申请：request 返回的 Observable 发出一个 Boolean，全部授予为 true。
 * 已授予时直接回答，否则经由挂在 Activity 上的无界面 Fragment 向系统申请。
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    /**
     * Marks this class's own request, so results carrying any other request code are ignored.
     */
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                if (isGranted(permissions)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                } else {
                    // The system's answer arrives later, in
                    // RxPermissionsFragment.onRequestPermissionsResult.
                    getFragment().request(permissions, emitter);
                }
            }
        });
    }

    private boolean isGranted(String[] permissions) {
        // Before Android 6.0, permissions are granted at install time, so there is nothing to ask
        // at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Runs the add now, so the fragment is attached before requestPermissions is called on
            // it.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * 接收系统的申请结果
     */
    public static class RxPermissionsFragment extends Fragment {

        private ObservableEmitter<Boolean> mEmitter;

        void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
            mEmitter = emitter;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mEmitter == null) {
                return;
            }
            // An empty result array counts as denied; otherwise every entry must be granted, e.g.
            // {GRANTED, DENIED} gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            mEmitter.onNext(granted);
            mEmitter.onComplete();
            // Cleared so a repeated or late callback emits nothing more.
            mEmitter = null;
        }
    }
}
