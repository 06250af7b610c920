package family

/**
 * 保存孩子信息的抽象类，T 为 DesktopWidgetInjectCoroutine 的子类。
 */
abstract class ChildHolder<T: DesktopWidgetInjectCoroutine> {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var sonInfor: T
}
