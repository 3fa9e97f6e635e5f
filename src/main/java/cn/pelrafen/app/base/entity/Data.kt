/*
 * Immutable record of one user account's profile, membership and invitation fields, with the data
 * class supplying equals, hashCode and copy.
 */
package cn.pelrafen.app.base.entity

data class Data(
    val accid: String,
    val age: String,
    val avatar: String,
    val cover: String,
    val created_at: String,
    val gender: Int,
    val id: Int,
    val identity: Int,
    val invite_code: Int,
    val invited_by: Int,
    val labels: List<String>,
    val member_expired_at: String,
    val nickname: String,
    val phone: String,
    val updated_at: String
)
