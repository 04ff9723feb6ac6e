package main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Action of the rating dialog's store path (4 and 5 stars); a Kotlin lambda converts to it. */
public interface RatingRateAction extends Function0<Unit> {
}
