package ze

/** One onboarding page: picture, title and description resources (-1 for none). */
data class OnBoardingItem(val imageRes: Int, val titleRes: Int, val descriptionRes: Int)
