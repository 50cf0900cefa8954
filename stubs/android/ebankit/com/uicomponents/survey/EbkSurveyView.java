// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a dialog that asks one survey question: the user picks one of the survey type's answers, may
// add a comment, and submits; the SubmitActionListener's states then show a spinner, the thanks
// (with a rate button when asked for), an error, or close it. Closing before answering calls the
// dismiss listener. Built in code. Survey types (AvailableSurveyBuilders): 1 stars 1-5,
// 2 yes/no, 3 a 0-10 scale.
package android.ebankit.com.uicomponents.survey;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.ebankit.com.uicomponents.R;
import android.ebankit.com.uicomponents.survey.actionsListener.SubmitActionListener;
import android.ebankit.com.uicomponents.survey.objects.SurveyResult;
import android.ebankit.com.uicomponents.survey.objects.surveyInfo.SurveyBuilder;
import android.ebankit.com.uicomponents.survey.objects.surveyInfo.SurveyInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Arrays;
import java.util.List;

public class EbkSurveyView extends DialogFragment implements SubmitActionListener.StateReceiver {

    public interface DismissActionListener {
        void onDismiss();
    }

    public enum AvailableSurveyBuilders {
        STARS(1, Arrays.asList("1", "2", "3", "4", "5")),
        YES_NO(2, Arrays.asList("Yes", "No")),
        SCALE(3, Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"));

        private final int surveyType;
        private final List<String> options;

        AvailableSurveyBuilders(int surveyType, List<String> options) {
            this.surveyType = surveyType;
            this.options = options;
        }

        /** A builder for this survey type, or null for an unknown type. */
        public static SurveyBuilder getBuilderFromSurveyId(Integer surveyType) {
            for (AvailableSurveyBuilders builder : values()) {
                if (surveyType != null && builder.surveyType == surveyType) {
                    return new SurveyBuilder(builder.options);
                }
            }
            return null;
        }
    }

    private SurveyInfo survey;
    private boolean isNoResponseActive;
    private SubmitActionListener submitActionListener;
    private DismissActionListener dismissActionListener;
    private View.OnClickListener rateButtonListener;
    private String errorMessage;
    private boolean answered;

    private TextView titleTv;
    private TextView descriptionTv;
    private RadioGroup optionsRg;
    private EditText commentEt;
    private TextView statusTv;
    private ProgressBar progress;
    private Button submitBt;
    private Button rateBt;

    public static EbkSurveyView newInstance(SurveyInfo survey, Boolean isNoResponseActive) {
        EbkSurveyView view = new EbkSurveyView();
        view.survey = survey;
        view.isNoResponseActive = isNoResponseActive != null && isNoResponseActive;
        return view;
    }

    public EbkSurveyView setSubmitActionListener(SubmitActionListener submitActionListener) {
        this.submitActionListener = submitActionListener;
        submitActionListener.setStateReceiver(this);
        return this;
    }

    public EbkSurveyView setDismissActionListener(DismissActionListener dismissActionListener) {
        this.dismissActionListener = dismissActionListener;
        return this;
    }

    /** The message shown on the next error state. */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setStateRateButtonOnClickListener(View.OnClickListener listener) {
        this.rateButtonListener = listener;
        if (rateBt != null) {
            rateBt.setOnClickListener(listener);
        }
    }

    public void showStateRateButton() {
        if (rateBt != null) {
            rateBt.setVisibility(View.VISIBLE);
        }
    }

    /** Shows another survey in the same dialog. */
    public void updateSurvey(SurveyInfo survey, Boolean isNoResponseActive) {
        this.survey = survey;
        this.isNoResponseActive = isNoResponseActive != null && isNoResponseActive;
        showSurvey();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The survey is not kept across a recreation, so a recreated dialog closes.
        if (survey == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        titleTv = new TextView(context);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleTv);
        descriptionTv = new TextView(context);
        root.addView(descriptionTv);
        optionsRg = new RadioGroup(context);
        optionsRg.setOrientation(RadioGroup.HORIZONTAL);
        HorizontalScrollView optionsScroll = new HorizontalScrollView(context);
        optionsScroll.addView(optionsRg);
        root.addView(optionsScroll);
        commentEt = new EditText(context);
        commentEt.setHint(R.string.ebk_survey_comment);
        root.addView(commentEt);
        statusTv = new TextView(context);
        root.addView(statusTv);
        progress = new ProgressBar(context);
        root.addView(progress);
        submitBt = new Button(context);
        submitBt.setText(R.string.ebk_survey_submit);
        submitBt.setOnClickListener(v -> submit());
        root.addView(submitBt);
        rateBt = new Button(context);
        rateBt.setText(R.string.ebk_survey_rate);
        rateBt.setOnClickListener(rateButtonListener);
        rateBt.setVisibility(View.GONE);
        root.addView(rateBt);
        Button closeBt = new Button(context);
        closeBt.setText(R.string.ebk_survey_close);
        closeBt.setOnClickListener(v -> close());
        root.addView(closeBt);
        optionsRg.setOnCheckedChangeListener((group, checkedId) -> submitBt.setEnabled(checkedId != View.NO_ID));
        showSurvey();
        // In no-response mode a closing is sent as an answer, so only the close button closes.
        setCancelable(!isNoResponseActive);
        return new AlertDialog.Builder(context).setView(root).create();
    }

    private void showSurvey() {
        answered = false;
        if (titleTv == null || survey == null) {
            return;
        }
        titleTv.setText(survey.getTitle());
        descriptionTv.setText(survey.getDescription());
        optionsRg.removeAllViews();
        for (String option : survey.getOptions()) {
            RadioButton button = new RadioButton(requireContext());
            button.setText(option);
            button.setId(View.generateViewId());
            optionsRg.addView(button);
        }
        optionsRg.setVisibility(View.VISIBLE);
        commentEt.setText("");
        commentEt.setVisibility(survey.isShowComment() ? View.VISIBLE : View.GONE);
        statusTv.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        submitBt.setVisibility(View.VISIBLE);
        submitBt.setEnabled(false);
        rateBt.setVisibility(View.GONE);
    }

    private void submit() {
        RadioButton chosen = optionsRg.findViewById(optionsRg.getCheckedRadioButtonId());
        if (chosen == null || submitActionListener == null) {
            return;
        }
        String comment = commentEt.getVisibility() == View.VISIBLE && commentEt.getText().length() > 0 ? commentEt.getText().toString() : null;
        submitActionListener.onSubmitData(new SurveyResult(chosen.getText().toString(), comment));
    }

    private void close() {
        if (answered || dismissActionListener == null) {
            dismissAllowingStateLoss();
        } else {
            dismissActionListener.onDismiss();
        }
    }

    @Override
    public void onStateChanged(SubmitActionListener.SubmitState state) {
        if (state == SubmitActionListener.SubmitState.DISMISS) {
            dismissAllowingStateLoss();
            return;
        }
        if (progress == null) {
            return;
        }
        progress.setVisibility(state == SubmitActionListener.SubmitState.LOADING ? View.VISIBLE : View.GONE);
        submitBt.setEnabled(state == SubmitActionListener.SubmitState.ERROR);
        if (state == SubmitActionListener.SubmitState.SUCCESS) {
            answered = true;
            optionsRg.setVisibility(View.GONE);
            commentEt.setVisibility(View.GONE);
            submitBt.setVisibility(View.GONE);
            statusTv.setText(R.string.ebk_survey_thanks);
            statusTv.setVisibility(View.VISIBLE);
        } else if (state == SubmitActionListener.SubmitState.ERROR) {
            statusTv.setText(errorMessage);
            statusTv.setVisibility(errorMessage == null || errorMessage.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
