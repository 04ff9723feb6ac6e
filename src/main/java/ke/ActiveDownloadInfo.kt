/*
 * Stateless value type: equal to any other instance of exactly this class, with a fixed hash and a
 * toString naming fields the class does not hold.
 */
package ke

class ActiveDownloadInfo {
    // Instances carry no state, so any two of them are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class match, so subclasses never compare equal and null gives false.
        return ActiveDownloadInfo::class.java == other?.javaClass
    }

    // All instances are equal, so they share one hash code.
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActiveDownloadInfo(fetchObserver=null, includeAddedDownloads=false)"
    }
}
