package ads.mediation

import kotlinx.coroutines.CoroutineScope

/**
 * The notices BidLoader posts to the main thread (their compiled forms stand in LoadCoroutine,
 * SessionCleanupCoroutine, WaterfallNoneCheck and WaterfallCheckCoroutine). The load listener of
 * this version (request.LoadListener) takes no calls, so each notice only looks at the loader.
 */
class LoadStartTask(val owner: BidLoader<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.listener
    }
}

class LoadBusyTask(val owner: BidLoader<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.listener
    }
}

class RetryNotifyTask(val owner: BidLoader<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.listener != null) {
            AdErrorCode.ERROR_LOAD_WATERFALL_NONE.code
        }
    }
}

class LoadDoneTask(val owner: BidLoader<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.listener != null && owner.cache.getList(owner.placementId).isEmpty()) {
            AdErrorCode.ERROR_LOAD_WATERFALL_NONE.code
        }
    }
}
