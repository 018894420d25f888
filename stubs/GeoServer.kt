// Stands in for the geo service behind GeoApi: answers /json/ with the caller's address and
// refuses a call without an api key.
package stubs

object GeoServer : StubServer() {
    override fun answer(path: String, fields: Map<String, String>, caller: String) =
        if (path == "/json/" && !fields["apikey"].isNullOrEmpty()) mapOf("ip" to caller) else null
}
