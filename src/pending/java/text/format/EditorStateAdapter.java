package text.format;

import app.dispatch4.BitmapRenderer;

import com.mohamedrejeb.richeditor.model.e_2;
import com.mohamedrejeb.richeditor.model.m;

/** Адаптер состояния редактора. */
public interface EditorStateAdapter {

    /** Возвращает render-состояние для заданного состояния редактора. */
    BitmapRenderer toRenderState(m richTextState);

    /** Возвращает состояние редактора. */
    e_2 getEditorState();

    /** Возвращает адаптер состояния. */
    EditorStateAdapter snapshot();
}
