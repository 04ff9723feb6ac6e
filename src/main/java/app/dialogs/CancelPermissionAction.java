package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Settings action of PermissionMediaDialog; a Kotlin lambda converts to it. */
public interface CancelPermissionAction extends Function0<Unit> {
}
