// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// what the user answered in an EbkSurveyView: the chosen option and the comment (null if none).
package android.ebankit.com.uicomponents.survey.objects;

public class SurveyResult {

    private final String surveyContent;
    private final String commentContent;

    public SurveyResult(String surveyContent, String commentContent) {
        this.surveyContent = surveyContent;
        this.commentContent = commentContent;
    }

    public String getSurveyContent() {
        return surveyContent;
    }

    public String getCommentContent() {
        return commentContent;
    }
}
