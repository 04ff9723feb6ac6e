package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm action of DeleteDialog; a Kotlin lambda converts to it. */
public interface ConfirmDeleteAction extends Function0<Unit> {
}
