/*
 * Shows a titled list of strings as a pop-up and reports which one the user tapped. A caller
 * builds it with showList, which stores the title, the options and a numeric id in the fragment
 * arguments. onCreate reads them back, and onCreateView hands the options to a
 * SpinnerOptionsAdapter with this fragment as its callback. When the adapter calls getSelection,
 * the choice is passed with the id to whichever listeners were set, and the pop-up closes. onStart
 * sizes and places the window, and the dialog built in onCreateDialog restarts the session timer
 * on each touch.
 */
package com.obledor.android.ebankitdemo.components;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.SpinnerOptionsAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.utils.MobileSessionInformation;

import java.util.ArrayList;

public class SpinnerOptionsPopUp extends DialogFragment implements SpinnerOptionsAdapter.SpinnerOptionsPopUpAdapterInterface {

    public static final String TAG = SpinnerOptionsPopUp.class.getSimpleName();

    /**
     * Bundle keys used by showList to write the arguments and by onCreate to read them, so both
     * sides stay in step.
     */
    private static final String LOGIN_OPTIONS_LIST_TAG = "LOGIN_OPTIONS_LIST";
    private static final String LOGIN_OPTIONS_ID_TAG = "LOGIN_OPTIONS_ID";
    private static final String LOGIN_OPTIONS_TITLE_TAG = "LOGIN_OPTIONS_TITLE";

    private ArrayList<String> loginOptionsList;
    private int spinnerID;
    /**
     * The listeners are plain fields set after construction, not arguments, so a copy re-created
     * by the system starts with both null until the host sets them again; getSelection checks each
     * one before calling it.
     */
    private LoginOptionsPopUpInterface loginOptionsPopUpInterface;
    private IdentificationDataOptionsPopUpInterface identificationDataOptionsPopupInterface;
    private String title;


    /**
     * The system re-creates fragments through a public no-argument constructor, so data must
     * travel through showList's arguments instead.
     */
    public SpinnerOptionsPopUp() {
        // Required empty public constructor
    }

    /**
     * loginOptionsID comes back unchanged in every selection callback, so a host that opens
     * several lists can tell which one answered.
     */
    public static SpinnerOptionsPopUp showList(String title, ArrayList<String> names, int loginOptionsID) {
        SpinnerOptionsPopUp spinnerOptionsPopUp = new SpinnerOptionsPopUp();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(LOGIN_OPTIONS_LIST_TAG, names);
        bundle.putInt(LOGIN_OPTIONS_ID_TAG, loginOptionsID);
        bundle.putString(LOGIN_OPTIONS_TITLE_TAG, title);
        spinnerOptionsPopUp.setArguments(bundle);
        return spinnerOptionsPopUp;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            loginOptionsList = getArguments().getStringArrayList(LOGIN_OPTIONS_LIST_TAG);
            spinnerID = getArguments().getInt(LOGIN_OPTIONS_ID_TAG);
            title = getArguments().getString(LOGIN_OPTIONS_TITLE_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_spinner_options, container, false);
        // Slides the inner panel in from the top over 500 ms each time the view is created.
        YoYo.with(Techniques.SlideInDown).duration(500).playOn(rootView.findViewById(R.id.dialog_login_options));
        ((TextView) rootView.findViewById(R.id.dialog_login_options_title_tv)).setText(title);

        rootView.findViewById(R.id.login_options_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        RecyclerView optionsList = rootView.findViewById(R.id.login_options_chooser_rv);
        optionsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionsList.addItemDecoration(new DividerItemDecoration(getActivity()));
        // Passing this fragment as the adapter's callback is what routes a tapped row back into
        // getSelection.
        optionsList.setAdapter(new SpinnerOptionsAdapter((BaseActivity) getActivity(), R.layout.adapter_login_options, loginOptionsList, SpinnerOptionsPopUp.this));
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, so the dialog and its
        // window are both checked before styling.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A transparent background and zero dim leave only the inflated layout visible, and
            // the screen behind is not darkened.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
            // Phones get a content-sized window in the centre. Other devices get a width taken
            // from login_frame_width and are placed at the end edge, or at the start edge when the
            // app runs right-to-left.
            if (MobileApplicationClass.isDeviceTypePhone()) {
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
            } else {
                dialog.getWindow().setLayout(Math.round(getResources().getDimension(R.dimen.login_frame_width)), WindowManager.LayoutParams.WRAP_CONTENT);
                if (!MobileApplicationClass.isRtl()) {
                    dialog.getWindow().setGravity(Gravity.END);
                } else {
                    dialog.getWindow().setGravity(Gravity.START);
                }
            }
            dialog.setCancelable(true);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The anonymous subclass sees every touch on the pop-up before normal dispatch, so the
        // shared session timer keeps being reset while the user is in the list.
        final Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
                // Any touch restarts the session timeout
                if (MobileSessionInformation.getSingleton().getCountDownTimer() != null) {
                    // Only ACTION_DOWN restarts the timer, so a drag counts once rather than once
                    // per move event. Calling cancel and then start makes a CountDownTimer count
                    // again from its full length.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        MobileSessionInformation.getSingleton().getCountDownTimer().cancel();
                        MobileSessionInformation.getSingleton().getCountDownTimer().start();
                    }
                }
                return super.dispatchTouchEvent(event);
            }
        };
        if (dialog.getWindow() != null) {
            // requestFeature has to run before any content is set, which is why it happens here,
            // before the dialog is returned and filled.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    /**
     * The adapter calls this with the tapped row. Each listener that is set is told, and the
     * pop-up then dismisses itself.
     */
    @Override
    public void getSelection(int itemPosition, String itemTitle) {
        if (loginOptionsPopUpInterface != null) {
            loginOptionsPopUpInterface.getSelection(spinnerID, itemPosition, itemTitle);
        }
        if (identificationDataOptionsPopupInterface != null) {
            identificationDataOptionsPopupInterface.getIdentificationDataSelection(spinnerID, itemPosition, itemTitle);
        }
        dismiss();
    }


    public void setLoginOptionsPopupInterface(LoginOptionsPopUpInterface loginOptionsPopUpInterface) {
        this.loginOptionsPopUpInterface = loginOptionsPopUpInterface;
    }

    public void setIdentificationDataOptionsPopupInterface(IdentificationDataOptionsPopUpInterface identificationDataOptionsPopupInterface) {
        this.identificationDataOptionsPopupInterface = identificationDataOptionsPopupInterface;
    }


    public interface LoginOptionsPopUpInterface {
        void getSelection(int loginOptionsId, int itemPosition, String title);
    }

    public interface IdentificationDataOptionsPopUpInterface {
        void getIdentificationDataSelection(int identificationDataOptionsId, int itemPosition, String title);
    }
}
