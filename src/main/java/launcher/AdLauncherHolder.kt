package launcher

import family.ChildHolder
import moduleapi.ITrainModuleInterface

/**
 * Holds the train module (TrainModuleImpl, registered at start-up).
 */
class AdLauncherHolder : ChildHolder<ITrainModuleInterface>() {
    fun service(): ITrainModuleInterface = sonInfor

    companion object {
        @JvmField
        val instance = AdLauncherHolder()

        @JvmStatic
        fun getInstance(): ITrainModuleInterface = instance.sonInfor
    }
}
