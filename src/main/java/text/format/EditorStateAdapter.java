package text.format;

import androidx.compose.ui.text.ParagraphStyle;

import com.mohamedrejeb.richeditor.model.RichSpan;
import com.mohamedrejeb.richeditor.model.RichTextConfig;

/** Адаптер состояния редактора. */
public interface EditorStateAdapter {

    /** Возвращает render-состояние для заданного состояния редактора. */
    ParagraphStyle toRenderState(RichTextConfig richTextState);

    /** Возвращает состояние редактора. */
    RichSpan getEditorState();

    /** Возвращает адаптер состояния. */
    EditorStateAdapter snapshot();
}
