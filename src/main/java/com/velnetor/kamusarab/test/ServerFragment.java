/*
 * Lets the user type a server address and save it. ButterKnife binds the text field and the save
 * button through ServerFragment_ViewBinding. A save stores the text in the app preferences under
 * "url_key", shows it in a toast, hides the keyboard, and asks the host to close.
 */
package com.velnetor.kamusarab.test;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.view.CloseCallback;
import com.velnetor.kamusarab.main.view.ResultCallback;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.common.AppUtils;

public class ServerFragment extends Fragment {
    public EditText serverIp;

    private Context context;
    private View rootView;
    private CloseCallback listener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                  ViewGroup container, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_server, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that onSave can pass it to hideKeyboard.
        this.context = context;
        // The close listener is set only when the host passes this check; otherwise onSave skips
        // closing.
        if (context instanceof ResultCallback) {
            this.listener = (CloseCallback) context;
        }
    }

    public void onSave() {
        String url = serverIp.getText().toString();
        BaseApp.getPreferences().putString("url_key", url);
        AppUtils.showToast("Server : " + url, getContext());
        AppUtils.hideKeyboard(context, rootView);
        if (listener != null) listener.onClose();
    }
}
