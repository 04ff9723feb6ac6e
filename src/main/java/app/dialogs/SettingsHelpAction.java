package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Settings action of XiaomiHelpDialog; a Kotlin lambda converts to it. */
public interface SettingsHelpAction extends Function0<Unit> {
}
