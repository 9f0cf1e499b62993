/*
 * Marker interface for the ad delegate types; it declares no members.
 */
package com.velvidex.b.base.ad.base.g5.type

interface IAdDelegate
