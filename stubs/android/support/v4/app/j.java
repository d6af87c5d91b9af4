package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Fragment under the name a code shrinker gave it: each one-letter member hands on
 * to the real Fragment, and each real callback calls its letter.
 */
public class j extends Fragment {

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public Context k() {
        return getContext();
    }

    public FragmentActivity i() {
        return getActivity();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public o n() {
        return new o(getChildFragmentManager());
    }

    public void d() {
        super.onStart();
    }

    @Override
    public void onStart() {
        d();
    }

    public void e() {
        super.onStop();
    }

    @Override
    public void onStop() {
        e();
    }

    public void t() {
        super.onResume();
    }

    @Override
    public void onResume() {
        t();
    }

    public void u() {
        super.onPause();
    }

    @Override
    public void onPause() {
        u();
    }

    public void v() {
        super.onDestroy();
    }

    @Override
    public void onDestroy() {
        v();
    }
}
