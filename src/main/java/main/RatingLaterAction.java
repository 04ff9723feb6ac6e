package main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Action of the rating dialog's Later button; a Kotlin lambda converts to it. */
public interface RatingLaterAction extends Function0<Unit> {
}
