/*
 * Extends the AWS SDK's AmazonS3Client, whose constructors only forward to the parent, and
 * overrides presigned URL generation. generatePresignedUrl fills in a default expiry when none is
 * set, then builds a request for the bucket and key with the requested HTTP method. It signs that
 * request through presignRequest and turns the signed request into a URL. The request object
 * passed in is changed, because a missing expiration is written back into it.
 */
package com.galdenix.bee.som.utils

import com.amazonaws.AmazonClientException
import com.amazonaws.ClientConfiguration
import com.amazonaws.Request
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.http.HttpClient
import com.amazonaws.http.HttpMethodName
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.internal.ServiceUtils
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest

import java.net.URL
import java.util.Date

class CloudKilatS3Client : AmazonS3Client {
    constructor(awsCredentials: AWSCredentials) : super(awsCredentials) {}
    constructor(awsCredentials: AWSCredentials, clientConfiguration: ClientConfiguration) : super(
        awsCredentials,
        clientConfiguration
    ) {
    }

    constructor(credentialsProvider: AWSCredentialsProvider) : super(credentialsProvider) {}
    constructor(
        credentialsProvider: AWSCredentialsProvider,
        clientConfiguration: ClientConfiguration
    ) : super(credentialsProvider, clientConfiguration) {
    }

    constructor(clientConfiguration: ClientConfiguration) : super(clientConfiguration) {}
    constructor(
        credentialsProvider: AWSCredentialsProvider,
        clientConfiguration: ClientConfiguration,
        httpClient: HttpClient
    ) : super(credentialsProvider, clientConfiguration, httpClient) {
    }

    @Throws(AmazonClientException::class)
    override fun generatePresignedUrl(generatePresignedUrlRequest: GeneratePresignedUrlRequest): URL {
        val bucketName: String = generatePresignedUrlRequest.bucketName
        val key: String? = generatePresignedUrlRequest.key
        if (generatePresignedUrlRequest.expiration == null) {
            // The default expiry is 15 minutes from now: 15 * 60 * 1000 = 900000 ms.
            val millisecondsFromNow: Long = System.currentTimeMillis() + 15 * 60 * 1000
            generatePresignedUrlRequest.expiration = Date(millisecondsFromNow)
        }
        // The public HttpMethod is mapped to the internal HttpMethodName by enum name, so GET
        // becomes GET.
        val httpMethod = HttpMethodName.valueOf(generatePresignedUrlRequest.method.toString())
        val request: Request<GeneratePresignedUrlRequest> =
            createRequest(bucketName, key, generatePresignedUrlRequest, httpMethod)
        // Signing reads the expiration from the request, which the step above has made non-null.
        presignRequest(
            request,
            generatePresignedUrlRequest.method,
            bucketName,
            key,
            generatePresignedUrlRequest.expiration,
            null
        )
        return ServiceUtils.convertRequestToUrl(request, true)
    }
}
