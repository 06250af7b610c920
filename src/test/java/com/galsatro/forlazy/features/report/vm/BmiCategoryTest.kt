package com.galsatro.forlazy.features.report.vm

import org.robolectric.RuntimeEnvironment
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The report's BMI card: the BMI of the user's weight and height, its category band (label, style
 * index) and the position inside the band, as BmiViewModel publishes them.
 */
@RunWith(RobolectricTestRunner::class)
class BmiCategoryTest {

    private fun user(weight: Double, weightUnit: Int, height: Double) = MyUserInfoEntity().apply {
        // The entity's fields carry the names its readers use: heightValue holds the weight and
        // targetWeight the height in cm.
        heightValue = weight
        heightUnit = weightUnit
        targetWeight = height
        distanceUnit = 1
    }

    @Test
    fun theBmiFallsInItsBandWithEdgesGoingToTheLowerBand() {
        val app = RuntimeEnvironment.getApplication()
        // The app's early init provider hands the application to the code that reads Ktx.app.
        Robolectric.setupContentProvider(Ktx::class.java)
        val model = BmiViewModel()

        model.calculateBmi(user(70.0, 0, 175.0))
        val bmi = model.bmiLiveData.value!!
        assertEquals(22.86, bmi.weight!!, 0.01)
        assertEquals(1, bmi.count)
        assertEquals(app.getString(R.string.bmi_normal), bmi.name)
        assertEquals((bmi.weight!! - 18.45) / 6.5, bmi.score, 1e-9)

        // 154.3 lb is 70 kg.
        model.calculateBmi(user(154.3, 1, 175.0))
        assertEquals(22.86, model.bmiLiveData.value!!.weight!!, 0.01)

        model.updateBmiCategory(18.45)
        assertEquals(0, model.bmiData.count)
        assertEquals(app.getString(R.string.bmi_underweight), model.bmiData.name)
        model.updateBmiCategory(29.95)
        assertEquals(app.getString(R.string.bmi_overweight), model.bmiData.name)

        // No height: the BMI is capped at 100, the last band, at its fixed position.
        model.calculateBmi(user(70.0, 0, 0.0))
        assertEquals(100.0, model.bmiData.weight!!, 0.0)
        assertEquals(4, model.bmiData.count)
        assertEquals(app.getString(R.string.bmi_obese_class_3), model.bmiData.name)
        assertEquals(0.9, model.bmiData.score, 0.0)
    }
}
