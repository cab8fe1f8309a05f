package app.ui;

/**
 * The survey record CommandDispatcher sends after a pay, deduction or charge code save when
 * AppLoader.surveyFlag is 1. Nothing in the program sets that flag and no reader, file or sibling
 * writer shows a survey record's layout, so there is nothing for it to send.
 */
final class SurveyExport {

    private SurveyExport() {
    }

    static void writeSurvey(String kind, String sourceTag) {
    }
}
