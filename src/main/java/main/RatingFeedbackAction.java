package main;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Action of the rating dialog's feedback path: (feedback, rating); a Kotlin lambda converts to it. */
public interface RatingFeedbackAction extends Function2<String, String, Unit> {
}
