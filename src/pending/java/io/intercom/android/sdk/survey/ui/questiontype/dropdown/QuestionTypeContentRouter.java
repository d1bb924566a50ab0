/*
 * Routes one shared two-argument Kotlin function type to thirty restart…Preview functions across
 * the dropdown, files, numericscale and text packages. The constructor fixes a changed value and a
 * lambdaId. invoke casts its first argument to Composer, unboxes the second as an int, and passes
 * both, together with changed, to the target chosen by lambdaId. Both fields are final and
 * instances share nothing, so one instance reaches the same target on every call.
 */
package io.intercom.android.sdk.survey.ui.questiontype.dropdown;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.survey.ui.questiontype.files.AddFileButtonKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiRatingKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingCellKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.StarRatingKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt;

import kotlin.jvm.functions.Function2;

public final class QuestionTypeContentRouter implements Function2 {
    /**
     * Chooses the target in invoke: values 0 through 28 each have a named case, and any other
     * value reaches the multiline text input pill preview.
     */
    public final int lambdaId;
    /**
     * Passed unchanged as the first argument of every target; this class never reads or alters it.
     */
    public final int changed;

    /**
     * lambdaId comes last here even though it is declared first. Both are int, so a swapped call
     * compiles but routes elsewhere: (5, 0) reaches the dropdown preview, while (0, 5) reaches
     * restartFileAttachmentPreview.
     */
    public QuestionTypeContentRouter(int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Every branch does the same two casts, so a p1 that is not a Composer, or a p2 that is
        // null or not an Integer, fails before the target runs, whatever the id.
        switch (this.lambdaId) {
            case 0:
                // Id 0 is the only target from this router's own dropdown package; the remaining
                // ids reach the sibling packages imported above.
                return DropDownQuestionKt.restartDropDownQuestionPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            // Ids 1 through 9 cover the files package: add button 1, action sheet 2–3, attachment
            // list 4–5, upload error 6–7, upload progress 8 and the upload question 9.
            case 1:
                return AddFileButtonKt.restartAddFileButtonPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            // Ids 2 and 3 both live in FileActionSheetKt: 2 restarts the sheet preview and 3
            // restarts its content preview.
            case 2:
                return FileActionSheetKt.restartFileActionSheetPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return FileActionSheetKt.restartFileActionSheetContentPreview(this.changed, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return FileAttachmentListKt.restartFileAttachmentListPreview(this.changed, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return FileAttachmentListKt.restartFileAttachmentPreview(this.changed, composer, intValue);
            }
            case 6:
                return FileUploadErrorComponentKt.restartFileUploadErrorPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return FileUploadErrorComponentKt.restartFileUploadErrorBannerPreview(this.changed, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return FileUploadProgressComponentKt.restartFileUploadProgressPreview(this.changed, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return UploadFileQuestionKt.restartUploadFileQuestionPreview(this.changed, composer, intValue);
            }
            // Ids 10 through 19 cover the numericscale package: emoji rating 10–11, numeric rating
            // cell 12–14, rating questions 15–17 and star rating 18–19.
            case 10:
                return EmojiRatingKt.restartEmojiRatingPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 11:
                return EmojiRatingKt.restartEmojiRatingSelectedPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 12: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return NumericRatingCellKt.restartNumericRatingCellPreview(this.changed, composer, intValue);
            }
            case 13:
                return NumericRatingCellKt.restartNumericRatingCellSelectedPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                return NumericRatingCellKt.restartNumericRatingCellDisabledPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 15: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return NumericRatingQuestionKt.restartNumericRatingQuestionPreview(this.changed, composer, intValue);
            }
            // NumericRatingQuestionKt also hosts the star and emoji question previews, so ids 16
            // and 17 go there rather than to StarRatingKt or EmojiRatingKt.
            case 16: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return NumericRatingQuestionKt.restartStarRatingQuestionPreview(this.changed, composer, intValue);
            }
            case 17: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return NumericRatingQuestionKt.restartEmojiRatingQuestionPreview(this.changed, composer, intValue);
            }
            case 18: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return StarRatingKt.restartStarRatingPreview(this.changed, composer, intValue);
            }
            case 19:
                return StarRatingKt.restartStarRatingSelectedPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            // Ids 20 through 24 cover the long and short text questions; 22, 23 and 24 are the
            // email, phone and number variants of the short text preview.
            case 20: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return LongTextQuestionKt.restartLongTextQuestionPreview(this.changed, composer, intValue);
            }
            case 21: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return ShortTextQuestionKt.restartShortTextQuestionPreview(this.changed, composer, intValue);
            }
            case 22: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return ShortTextQuestionKt.restartShortTextQuestionEmailPreview(this.changed, composer, intValue);
            }
            case 23: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return ShortTextQuestionKt.restartShortTextQuestionPhonePreview(this.changed, composer, intValue);
            }
            case 24: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return ShortTextQuestionKt.restartShortTextQuestionNumberPreview(this.changed, composer, intValue);
            }
            // Ids 25 to 28 and the default branch all call into TextInputPillKt.
            case 25:
                return TextInputPillKt.restartTextInputPillPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 26:
                return TextInputPillKt.restartTextInputPillErrorPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 27:
                return TextInputPillKt.restartTextInputPillFilledPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 28:
                return TextInputPillKt.restartTextInputPillDisabledPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            // Any lambdaId outside 0 to 28, such as 29 or -1, lands here instead of failing. A new
            // target therefore needs its own case above this branch, or the multiline preview will
            // catch it.
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return TextInputPillKt.restartTextInputPillMultilinePreview(this.changed, composer, intValue);
            }
        }
    }
}
