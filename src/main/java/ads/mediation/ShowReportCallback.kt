package ads.mediation

/**
 * Takes the report info that the show's creative lookup (LoadAdCoroutine2) hands back, or null,
 * and keeps it as the shown ad's info on the [adapter]; [kind] 0 is a native ad view's.
 */
class ShowReportCallback(private val adapter: AdViewBase, private val kind: Int) : (AdReportInfo?) -> Unit {
    override fun invoke(info: AdReportInfo?) {
        adapter.setShowInfo(info)
    }
}
