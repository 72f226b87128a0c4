/*
 * Stand-in for RxPermissions 3 (not served by any registry), on the served RxJava 3: asks Android for
 * permissions through a fragment without a view and emits the answers. Permissions already held are
 * answered at once.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentManager fragmentManager;

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    /** One Permission for each name, in order. */
    public Observable<Permission> requestEach(String... permissions) {
        // An empty list is not refused here, unlike RxPermissions, which fails with an
        // IllegalArgumentException.
        return Observable.create(emitter -> requester().request(permissions, emitter));
    }

    /** True when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    private RequestFragment requester() {
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class RequestFragment extends Fragment {
        private final List<String[]> asked = new ArrayList<>();
        private final List<ObservableEmitter<Permission>> waiting = new ArrayList<>();
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult());

        /** Requests run one after the other, as the system shows one request at a time. */
        void request(String[] permissions, ObservableEmitter<Permission> emitter) {
            asked.add(permissions);
            waiting.add(emitter);
            if (asked.size() == 1) {
                launcher.launch(permissions);
            }
        }

        private void onResult() {
            if (asked.isEmpty()) {
                return;
            }
            String[] permissions = asked.remove(0);
            ObservableEmitter<Permission> emitter = waiting.remove(0);
            for (String name : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
            }
            emitter.onComplete();
            if (!asked.isEmpty()) {
                launcher.launch(asked.get(0));
            }
        }
    }
}
