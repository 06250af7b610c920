package family

/**
 * 保存孩子信息的抽象类，T 为 FamilyBase 的子类。
 */
abstract class ChildHolder<T: FamilyBase> {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var sonInfor: T

    // Callers such as ConfigAccess read the held child under this name.
    fun getInstance(): T = sonInfor
}
