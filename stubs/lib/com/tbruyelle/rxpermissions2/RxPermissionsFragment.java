package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Part of the RxPermissions stand-in (a library served by no registry here): a fragment without a view
 * that asks for the permissions once it is created and reports whether all were granted.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    interface Result {
        void onResult(boolean allGranted);
    }

    private String[] permissions;
    private Result result;

    void ask(String[] permissions, Result result) {
        this.permissions = permissions;
        this.result = result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // re-created by the system without a waiting subscriber
            removeSelf();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean allGranted = grantResults.length > 0;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (result != null) {
            result.onResult(allGranted);
            result = null;
        }
        removeSelf();
    }

    private void removeSelf() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
