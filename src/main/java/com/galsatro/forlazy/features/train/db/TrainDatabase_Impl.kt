package com.galsatro.forlazy.features.train.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.galsatro.forlazy.features.train.db.TrainActionIntroDao
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["FunctionName", "UNCHECKED_CAST", "LocalVariableName"])
public class TrainDatabase_Impl : TrainDatabase() {
  private val planDao: Lazy<TrainPlanDao> = lazy { TrainPlanDaoImpl(this) }

  private val dayDao: Lazy<TrainDayDao> = lazy { TrainDayDaoImpl(this) }

  private val actionIntroDao: Lazy<TrainActionIntroDao> = lazy { TrainActionIntroDao_Impl(this) }

  private val recentActionDao: Lazy<TrainDayRecentActionDao> = lazy { TrainDayRecentActionDaoImpl(this) }

  override fun createOpenDelegate(): RoomOpenDelegateMarker = TrainDatabaseOpenDelegate(this)

  /** The open delegate's onOpen starts invalidation tracking through this (Room keeps it protected). */
  fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mutableMapOf(), mutableMapOf(), "train_plan", "train_day", "train_action_intro_i18n",
      "train_day_recent_action")

  public override fun clearAllTables() {
    super.performClear(false, "train_plan", "train_day", "train_action_intro_i18n",
        "train_day_recent_action")
  }

  public override
      fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> =
      mutableMapOf<KClass<out Any>, List<KClass<out Any>>>().apply {
    put(TrainPlanDao::class, TrainPlanDaoImpl.`getRequiredConverters`())
    put(TrainDayDao::class, TrainDayDaoImpl.`getRequiredConverters`())
    put(TrainActionIntroDao::class, TrainActionIntroDao_Impl.`getRequiredConverters`())
    put(TrainDayRecentActionDao::class, TrainDayRecentActionDaoImpl.`getRequiredConverters`())
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf<KClass<out AutoMigrationSpec>>()

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val autoMigrations: MutableList<Migration> = mutableListOf()
    return autoMigrations
  }

  public override val trainPlanDao: TrainPlanDao
    get() = planDao.value

  public override val trainDayDao: TrainDayDao
    get() = dayDao.value

  public override val trainActionIntroDao: TrainActionIntroDao
    get() = actionIntroDao.value

  public override val trainDayRecentActionDao: TrainDayRecentActionDao
    get() = recentActionDao.value

  companion object {
    const val defaultFlag: Int = 0
  }
}
