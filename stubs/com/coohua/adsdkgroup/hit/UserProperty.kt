// Stand-in for the ad SDK's user property (com.coohua.adsdkgroup.hit.UserProperty): the values it is built with.
package com.coohua.adsdkgroup.hit

class UserProperty private constructor() {
    val values = HashMap<String, Any>()

    class Builder {
        private val property = UserProperty()

        private fun put(key: String, value: Any) = apply { property.values[key] = value }
        fun setAppid(v: Int) = put("appid", v)
        fun setOaid(v: String) = put("oaid", v)
        fun setIsColdBoot(v: Boolean) = put("isColdBoot", v)
        fun setUserid(v: Long) = put("userid", v)
        fun setActiveChannel(v: String) = put("activeChannel", v)
        fun setAnonymous(v: Boolean) = put("anonymous", v)
        fun setFilterRegion(v: Boolean) = put("filterRegion", v)
        fun setVestPackge(v: String) = put("vestPackge", v)
        fun setProduct(v: String) = put("product", v)
        fun setIsLock(v: Boolean) = put("isLock", v)
        fun build(): UserProperty = property
    }
}
