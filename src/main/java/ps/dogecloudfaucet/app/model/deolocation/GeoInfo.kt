/*
 * Geo answer with no fields: a parsed body carries nothing beyond its presence.
 */
package ps.dogecloudfaucet.app.model.deolocation

class GeoInfo
