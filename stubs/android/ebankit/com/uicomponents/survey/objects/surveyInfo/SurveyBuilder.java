// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// builds the SurveyInfo of one survey type (its answer options come from the type).
package android.ebankit.com.uicomponents.survey.objects.surveyInfo;

import java.util.List;

public class SurveyBuilder {

    private final List<String> options;
    private String title;
    private String description;
    private boolean showComment;

    public SurveyBuilder(List<String> options) {
        this.options = options;
    }

    public SurveyBuilder setShowComment(Boolean showComment) {
        this.showComment = showComment != null && showComment;
        return this;
    }

    public SurveyBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public SurveyBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public SurveyInfo build() {
        return new SurveyInfo(title, description, options, showComment);
    }
}
