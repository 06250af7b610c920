// Stand-in for m_2, a class of the Yandex Div kit (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.yandex.div.core.view2.divs;

public class m_2 {
    public m_2(com.yandex.div.core.view2.l_2 p0, com.yandex.div.core.view2.divs.o_2.a_2 p1, com.yandex.div.json.expressions.d_2 p2, Object p3, int p4) {
    }
}
