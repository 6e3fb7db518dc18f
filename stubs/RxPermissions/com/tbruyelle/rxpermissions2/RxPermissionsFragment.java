// Stand-in for RxPermissions 0.10 (not served): headless fragment that asks for permissions.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {
    private final Map<Integer, AsyncSubject<Boolean>> pending = new HashMap<>();
    private int nextCode = 42;

    /**
     * The library reuses request code 42 and matches results by permission name, whereas here each
     * call gets its own code and its own subject.
     */
    Observable<Boolean> request(String[] permissions) {
        int code = nextCode++ & 0xFF;
        AsyncSubject<Boolean> subject = AsyncSubject.create();
        pending.put(code, subject);
        return subject.doOnSubscribe(d -> requestPermissions(permissions, code));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AsyncSubject<Boolean> subject = pending.remove(requestCode);
        if (subject == null) return;
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        subject.onNext(granted);
        subject.onComplete();
    }
}
