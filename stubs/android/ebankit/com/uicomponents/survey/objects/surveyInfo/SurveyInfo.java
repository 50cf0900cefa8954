// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// one survey as EbkSurveyView shows it: its question, call-out, answer options and whether a
// comment may be added. Made by SurveyBuilder.
package android.ebankit.com.uicomponents.survey.objects.surveyInfo;

import java.util.List;

public class SurveyInfo {

    private final String title;
    private final String description;
    private final List<String> options;
    private final boolean showComment;

    SurveyInfo(String title, String description, List<String> options, boolean showComment) {
        this.title = title;
        this.description = description;
        this.options = options;
        this.showComment = showComment;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The answers offered, in order; the chosen one is sent as the survey content. */
    public List<String> getOptions() {
        return options;
    }

    public boolean isShowComment() {
        return showComment;
    }
}
