package net.cyritia.de.app.networking

class Ckecksum {
    companion object {
        /**
         * Public and held as a single CharArray instance shared by every caller.
         */
        val obfuscatedSecretKey: CharArray = charArrayOf(
            'S',
            'E',
            'C',
            'R',
            'E',
            'T',
            '_',
            'K',
            'E',
            'Y',
            '_',
            'H',
            'E',
            'R',
            'E'
        )
    }
}
